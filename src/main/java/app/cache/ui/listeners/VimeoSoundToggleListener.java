/*
 * On each click, saves the player's current time under "RESULT_STATE_VIDEO_PLAY_AT", then flips
 * the activity's full-screen setting. The new value is stored under fullScreenKey and applied
 * through setFullScreen.
 */
package app.cache.ui.listeners;

import android.content.SharedPreferences;
import android.view.View;

import app.cache.ViewIds;

import c.d.a.c.u.Helpers;

import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView;
import com.valletia.gov.taleemghar.views.elearn.VimeoKotlinActivity;

public final class VimeoSoundToggleListener implements View.OnClickListener {

    public final VimeoKotlinActivity activity;
    public VimeoSoundToggleListener(VimeoKotlinActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        VimeoPlayerView vimeoPlayer = (VimeoPlayerView) activity._$_findCachedViewById(ViewIds.vimeoPlayer);
        Float playAt = vimeoPlayer.getCurrentTimeSeconds();
        SharedPreferences.Editor edit = Helpers.edit();
        edit.putFloat("RESULT_STATE_VIDEO_PLAY_AT", playAt);
        // commit writes synchronously, so the play time is saved before the screen mode changes.
        edit.commit();
        boolean setting;
        // Inverts the current flag: if isFullScreen is true, false is stored and applied, and if
        // it is false, true is.
        if (activity.isFullScreen) {
            setting = false;
        } else {
            setting = true;
        }
        Helpers.putBoolean(activity.fullScreenKey, setting);
        activity.setFullScreen(setting);
        // Updated after setFullScreen, so inside that call isFullScreen still holds the previous
        // value.
        activity.isFullScreen = setting;
    }
}
