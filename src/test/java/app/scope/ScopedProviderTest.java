/*
 * Checks ScopedProvider's contract. of rejects null, wraps a plain provider and returns one that
 * is already a ScopedProvider unchanged. get asks the delegate once and then repeats its answer,
 * null included. A nested get during the first one is accepted only when both calls produce the
 * same value.
 */
package app.scope;

import static org.junit.Assert.*;

import javax.inject.Provider;

import org.junit.Test;

public class ScopedProviderTest {

    @Test
    public void ofRefusesNullAndDoesNotWrapTwice() {
        assertThrows(NullPointerException.class, () -> ScopedProvider.of(null));
        Provider<String> d = () -> "x";
        Provider<String> once = ScopedProvider.of(d);
        assertTrue(once instanceof ScopedProvider);
        assertSame(once, ScopedProvider.of(once));
    }

    @Test
    public void getAsksDelegateOnceAndCachesNullToo() {
        for (Object value : new Object[]{new Object(), null}) {
            // A one-element array is used because the lambda can change only the contents of a
            // captured array. It counts delegate calls, which must still be 1 after two gets, for
            // the object and for null alike.
            int[] calls = {0};
            Provider<Object> d = () -> {
                calls[0]++;
                return value;
            };
            Provider<Object> p = ScopedProvider.of(d);
            assertSame(value, p.get());
            assertSame(value, p.get());
            assertEquals(1, calls[0]);
        }
    }

    /** Its delegate calls get() again once, where the inner call returns inner. */
    private static ScopedProvider reentrant(Object outer, Object inner) {
        // The array lets the lambda reach the provider before the assignment finishes, and the
        // entered flag makes only the first delegate call recurse. Trace for ("outer", "inner"):
        // get calls the delegate, which sets entered; the nested get returns "inner"; then the
        // outer call returns "outer", which the test expects to clash.
        ScopedProvider[] p = new ScopedProvider[1];
        boolean[] entered = {false};
        p[0] = new ScopedProvider((Provider<Object>) () -> {
            if (entered[0]) {
                return inner;
            }
            entered[0] = true;
            p[0].get();
            return outer;
        });
        return p[0];
    }

    @Test
    public void recursiveCallStoringAnotherValueIsRefused() {
        assertSame("v", reentrant("v", "v").get());
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> reentrant("outer", "inner").get());
        assertTrue(e.getMessage().contains("inner & outer"));
    }
}
