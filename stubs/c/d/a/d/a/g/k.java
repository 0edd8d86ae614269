package c.d.a.d.a.g;

/**
 * Stands in for the YouTube Android Player API's unchecked wrapper of a RemoteException.
 */
public final class k extends RuntimeException {
    public k(Throwable cause) {
        super(cause);
    }
}
