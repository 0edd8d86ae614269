package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import c.d.a.d.a.c_2;
import c.d.a.d.a.d_2;
import c.d.a.d.a.g.n;

/**
 * Stands in for the YouTube Android Player API's player view. It shows the cued video's id, and
 * hands its listener the result that the installed YouTube app and the network allow.
 */
public class YouTubePlayerView extends FrameLayout implements d_2.d_3 {
    public final Initializer d = new Initializer();
    private final TextView screen;
    public n player;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        screen = new TextView(context);
        addView(screen);
    }

    /**
     * Initialises the player: a failure goes to the listener as it is; on success the view's
     * player, restored when an earlier initialisation made it.
     */
    public void a(String key, d_2.b_2 listener) {
        c_2 result = c_2.a(getContext());
        if (result != c_2.SUCCESS) {
            listener.a(this, result);
            return;
        }
        boolean restored = player != null;
        if (!restored) {
            player = new n(screen);
        }
        listener.a(this, player, restored);
    }

    /** Initialises a given player view. */
    public static final class Initializer {
        public void a(YouTubePlayerView view, String key, d_2.b_2 listener) {
            view.a(key, listener);
        }
    }
}
