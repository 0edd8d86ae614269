/*
 * Registers lifecycle callbacks on the activity that hosts the given player; the only callback
 * with a body calls the player's a() when that activity pauses. The player's context must be an
 * Activity, or the cast throws ClassCastException. Each call adds another callback, so preparing
 * one player twice makes the pause step run twice.
 */
package com.valletia.gov.taleemghar.views.elearn;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView;

/**
 * Ties a player to the screen that shows it: the player is paused whenever the screen pauses.
 */
public final class VimeoPlayerSetup {

    public static void prepare(final VimeoPlayerView player) {
        ((Activity) player.getContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // The callbacks are registered on the Activity rather than the Application, so only
            // that activity's pause reaches here.
            @Override
            public void onActivityPaused(Activity activity) {
                player.a();
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
