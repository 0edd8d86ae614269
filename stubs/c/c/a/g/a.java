package c.c.a.g;

/**
 * Stands in for the Vimeo player library's error listener: told what failed in the player page.
 */
public interface a {

    void a(String message, String method, String name);
}
