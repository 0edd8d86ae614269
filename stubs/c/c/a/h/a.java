package c.c.a.h;

/**
 * Stands in for the Vimeo player library's player state.
 */
public enum a {
    UNSTARTED, LOADING, READY, PLAYING, PAUSED, ENDED
}
