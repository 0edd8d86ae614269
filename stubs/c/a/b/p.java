package c.a.b;

/**
 * Stands in for Volley's Response: its error listener (a) and response listener (b_2).
 */
public class p {

    public interface a {
        void a(t error);
    }

    public interface b_2<T> {
        void a(T response);
    }
}
