package f.h;

import f.f.c_2;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stands in for the Kotlin split's delimited ranges: the ranges of input between the matches
 * that the finder gives, from start on; limit is the most ranges, 0 for no limit.
 */
public final class a {

    private final CharSequence input;
    private final int start;
    private final int limit;
    private final f.e.a.a finder;

    public a(CharSequence input, int start, int limit, f.e.a.a finder) {
        this.input = input;
        this.start = start;
        this.limit = limit;
        this.finder = finder;
    }

    public Iterator<c_2> iterator() {
        return new Iterator<c_2>() {
            int from = Math.min(Math.max(start, 0), input.length());
            int searchFrom = from;
            int count;

            @Override
            public boolean hasNext() {
                return from != -1;
            }

            @Override
            public c_2 next() {
                if (from == -1) {
                    throw new NoSuchElementException();
                }
                int[] match = ++count == limit ? null : finder.a(input, searchFrom);
                c_2 range;
                if (match == null) {
                    range = new c_2(from, input.length() - 1);
                    from = -1;
                } else {
                    range = new c_2(from, match[0] - 1);
                    from = match[0] + match[1];
                    // An empty match moves the search on by one, so it ends.
                    searchFrom = from + (match[1] == 0 ? 1 : 0);
                }
                return range;
            }
        };
    }
}
