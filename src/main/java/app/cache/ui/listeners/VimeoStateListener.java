/*
 * Records each player state change through Helpers.putString under "RESULT_STATE_PLAYER_STATE", as
 * an enum constant's name(). a stores PAUSED, b stores PLAYING and both log the time, while c
 * stores ENDED and then triggers back navigation.
 */
package app.cache.ui.listeners;

import android.util.Log;

import c.c.a.g.c_2;
import c.d.a.c.u.Helpers;

import com.valletia.gov.taleemghar.views.elearn.VimeoKotlinActivity;

public final class VimeoStateListener implements c_2 {

    public final VimeoKotlinActivity activity;
    public VimeoStateListener(VimeoKotlinActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(float time) {
        Helpers.putString("RESULT_STATE_PLAYER_STATE", c.c.a.h.a.PAUSED.name());
        Log.i("videoState", "paused: " + time);
    }

    @Override
    public void b(float time) {
        Helpers.putString("RESULT_STATE_PLAYER_STATE", c.c.a.h.a.PLAYING.name());
        Log.i("videoState", "Playing: " + time);
    }

    @Override
    public void c(float time) {
        Helpers.putString("RESULT_STATE_PLAYER_STATE", c.c.a.h.a.ENDED.name());
        // ENDED is stored before onBackPressed, so the state is written before the activity starts
        // to leave.
        activity.onBackPressed();
    }
}
