package f.h;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Stands in for the Kotlin split's match finder, a lambda of the standard library: the first of
 * the delimiters found at or after from, as index and length.
 */
public final class g_2 implements Function2<CharSequence, Integer, Pair<Integer, Integer>> {

    private final List<String> delimiters;
    private final boolean ignoreCase;

    public g_2(List<String> delimiters, boolean ignoreCase) {
        this.delimiters = delimiters;
        this.ignoreCase = ignoreCase;
    }

    @Override
    public Pair<Integer, Integer> invoke(CharSequence input, Integer from) {
        Pair<Integer, Integer> found = null;
        for (String delimiter : delimiters) {
            int index = StringsKt.indexOf(input, delimiter, from, ignoreCase);
            if (index != -1 && (found == null || index < found.getFirst())) {
                found = new Pair<>(index, delimiter.length());
            }
        }
        return found;
    }
}
