package f.f;

/**
 * Stands in for the Kotlin int progression: b is the first value, c_4 the last.
 */
public class a {

    public final int b;
    public final int c_4;

    public a(int first, int last) {
        this.b = first;
        this.c_4 = last;
    }
}
