package c.c.a.h;

/**
 * Stands in for the Vimeo player library's text track, as the player page reports it.
 */
public final class b_2 {

    public final String language;
    public final String kind;
    public final String label;

    public b_2(String language, String kind, String label) {
        this.language = language;
        this.kind = kind;
        this.label = label;
    }
}
