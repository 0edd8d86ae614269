package f.e.a;

/**
 * Stands in for the Kotlin two-argument function type, here the split's match finder: the index
 * and length of the next delimiter at or after from, or null.
 */
public interface a {

    int[] a(CharSequence input, int from);
}
