package c.c.a.g;

/**
 * Stands in for the Vimeo player library's ready listener: a() when the page fails to load, and
 * a(title, duration, tracks) when the video is ready.
 */
public interface b_2 {

    void a();

    void a(String title, float durationSeconds, c.c.a.h.b_2[] textTracks);
}
