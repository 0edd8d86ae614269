/*
 * Handles b_2 callbacks for the Vimeo player view. The no-argument a() does nothing. The
 * three-argument a(...) passes the activity's videoTime to the view's f, calls the view's b() or
 * a() when the activity's playerState names PLAYING or PAUSED, and then makes the view clickable.
 */
package app.cache.ui.listeners;

import app.cache.ViewIds;

import c.c.a.g.b_2;

import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView;
import com.valletia.gov.taleemghar.views.elearn.VimeoKotlinActivity;

public final class VimeoPlayerListener implements b_2 {

    public final VimeoKotlinActivity activity;
    public VimeoPlayerListener(VimeoKotlinActivity activity){
        this.activity = activity;
    }

    @Override
    public void a() {
    }

    /**
     * A playerState written with an enum constant's name(), as VimeoStateListener stores it,
     * parses back through valueOf.
     */
    @Override
    public void a(String state, float videoDurationSeconds, c.c.a.h.b_2[] textTrackArray) {
        ((VimeoPlayerView) activity._$_findCachedViewById(ViewIds.vimeoPlayer)).f.a(activity.videoTime);
        // valueOf throws if playerState is null or does not name one of the enum's constants.
        c.c.a.h.a playerState = c.c.a.h.a.valueOf(activity.playerState);
        // ENDED matches neither branch, so only the time is passed and the view is made clickable.
        if (playerState == c.c.a.h.a.PLAYING) {
            ((VimeoPlayerView) activity._$_findCachedViewById(ViewIds.vimeoPlayer)).b();
        } else if (playerState == c.c.a.h.a.PAUSED) {
            ((VimeoPlayerView) activity._$_findCachedViewById(ViewIds.vimeoPlayer)).a();
        }
        activity._$_findCachedViewById(ViewIds.vimeoPlayer).setClickable(true);
    }
}
