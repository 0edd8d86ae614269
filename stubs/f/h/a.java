package f.h;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

/**
 * Stands in for the Kotlin split's delimited ranges, a class that the standard library keeps to
 * itself: the ranges of input between the matches that the finder gives, from start on; limit is
 * the most ranges, 0 for no limit.
 */
public final class a {

    private final CharSequence input;
    private final int start;
    private final int limit;
    private final Function2<CharSequence, Integer, Pair<Integer, Integer>> finder;

    public a(CharSequence input, int start, int limit, Function2<CharSequence, Integer, Pair<Integer, Integer>> finder) {
        this.input = input;
        this.start = start;
        this.limit = limit;
        this.finder = finder;
    }

    public Iterator<IntRange> iterator() {
        return new Iterator<IntRange>() {
            int from = Math.min(Math.max(start, 0), input.length());
            int searchFrom = from;
            int count;

            @Override
            public boolean hasNext() {
                return from != -1;
            }

            @Override
            public IntRange next() {
                if (from == -1) {
                    throw new NoSuchElementException();
                }
                Pair<Integer, Integer> match = ++count == limit ? null : finder.invoke(input, searchFrom);
                IntRange range;
                if (match == null) {
                    range = new IntRange(from, input.length() - 1);
                    from = -1;
                } else {
                    range = new IntRange(from, match.getFirst() - 1);
                    from = match.getFirst() + match.getSecond();
                    // An empty match moves the search on by one, so it ends.
                    searchFrom = from + (match.getSecond() == 0 ? 1 : 0);
                }
                return range;
            }
        };
    }
}
