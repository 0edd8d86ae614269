package c.d.a.d.a.g;

import c.d.a.d.a.d_2;

/**
 * Stands in for the YouTube Android Player API's state listener wrapper handed to the player
 * service.
 */
public final class m {
    public final n a;
    public final d_2.c_2 b;

    public m(n player, d_2.c_2 listener) {
        a = player;
        b = listener;
    }
}
