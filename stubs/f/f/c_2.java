package f.f;

/**
 * Stands in for the Kotlin int range first..last.
 */
public final class c_2 extends a {

    public c_2(int first, int last) {
        super(first, last);
    }
}
