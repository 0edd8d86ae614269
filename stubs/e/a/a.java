package e.a;

/**
 * Stand-in for the injection library's provider type (decompiled as e.a.a) that ScopedProvider
 * wraps: it is javax.inject.Provider under the short name.
 */
public interface a<T> extends javax.inject.Provider<T> {
}
