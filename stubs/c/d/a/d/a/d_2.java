package c.d.a.d.a;

/**
 * Stands in for the YouTube Android Player API's player interface and its listener types.
 */
public interface d_2 {

    /** Told the outcome of initialising the player. */
    interface b_2 {
        void a(d_3 provider, d_2 player, boolean wasRestored);

        void a(d_3 provider, c.d.a.d.a.c_2 result);
    }

    /** Told the player's state changes. */
    interface c_2 {
        void a();

        void b();

        void c();

        void d();
    }

    /** What initialises players. */
    interface d_3 {
    }
}
