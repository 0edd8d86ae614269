/*
 * Caches the first value a delegate Provider yields. get() reads the volatile instance field
 * without locking, and only while it still holds the UNINITIALIZED sentinel does it lock, read the
 * field again, call the delegate and store the result. Because the sentinel is its own object, a
 * null result is cached like any other value. of() returns an existing ScopedProvider unchanged
 * instead of wrapping it again.
 */
package app.scope;

import javax.inject.Provider;

/**
 * Wraps a provider so that its value is created once and then cached,
 * using double-checked locking.
 */
public final class ScopedProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider delegate;
    public volatile Object instance;

    public static <P extends Provider<T>, T> Provider<T> of(P p) {
        if (p == null) {
            throw new NullPointerException();
        }
        if (p instanceof ScopedProvider) {
            return p;
        }
        return new ScopedProvider(p);
    }

    public ScopedProvider(Provider delegate) {
        this.instance = UNINITIALIZED;
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        Object value = this.instance;
        if (value != UNINITIALIZED) {
            return value;
        }
        synchronized (this) {
            // Read again under the lock: another thread may have stored the value between the
            // unlocked check and taking the monitor.
            value = this.instance;
            if (value == UNINITIALIZED) {
                value = this.delegate.get();
                checkRecursion(this.instance, value);
                this.instance = value;
                this.delegate = null;
            }
        }
        return value;
    }

    public static Object checkRecursion(Object previous, Object instance) {
        if (previous != UNINITIALIZED && previous != instance) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + previous + " & " + instance + ". This is likely due to a circular dependency.");
        }
        return instance;
    }
}
