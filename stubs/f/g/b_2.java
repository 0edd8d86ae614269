package f.g;

import f.f.c_2;

import java.util.Iterator;

/**
 * Stands in for the Kotlin sequence-as-iterable wrapper, over the split's delimited ranges.
 */
public final class b_2 implements Iterable<c_2> {

    private final f.h.a ranges;

    public b_2(f.h.a ranges) {
        this.ranges = ranges;
    }

    @Override
    public Iterator<c_2> iterator() {
        return ranges.iterator();
    }
}
