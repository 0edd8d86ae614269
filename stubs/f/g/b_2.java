package f.g;

import java.util.Iterator;

import kotlin.ranges.IntRange;

/**
 * Stands in for the Kotlin sequence-as-iterable wrapper, over the split's delimited ranges.
 */
public final class b_2 implements Iterable<IntRange> {

    private final f.h.a ranges;

    public b_2(f.h.a ranges) {
        this.ranges = ranges;
    }

    @Override
    public Iterator<IntRange> iterator() {
        return ranges.iterator();
    }
}
