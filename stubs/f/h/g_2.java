package f.h;

import java.util.List;

/**
 * Stands in for the Kotlin split's match finder: the first of the delimiters found at or after
 * from, as index and length.
 */
public final class g_2 implements f.e.a.a {

    private final List<String> delimiters;
    private final boolean ignoreCase;

    public g_2(List<String> delimiters, boolean ignoreCase) {
        this.delimiters = delimiters;
        this.ignoreCase = ignoreCase;
    }

    @Override
    public int[] a(CharSequence input, int from) {
        int[] found = null;
        for (String delimiter : delimiters) {
            int index = h_2.a(input, delimiter, from, ignoreCase);
            if (index != -1 && (found == null || index < found[0])) {
                found = new int[] {index, delimiter.length()};
            }
        }
        return found;
    }
}
