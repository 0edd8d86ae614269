package c.c.a.g;

/**
 * Stands in for the Vimeo player library's state listener: a() paused, b() playing, c() ended,
 * each with the time in seconds.
 */
public interface c_2 {

    void a(float time);

    void b(float time);

    void c(float time);
}
