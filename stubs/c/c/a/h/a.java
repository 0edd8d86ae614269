package c.c.a.h;

/**
 * Stands in for the Vimeo player library's player state. PLAYING is ordinal 3 and PAUSED 4.
 */
public enum a {
    UNSTARTED, LOADING, READY, PLAYING, PAUSED, ENDED
}
