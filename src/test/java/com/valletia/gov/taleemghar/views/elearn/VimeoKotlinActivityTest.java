/*
 * Tests of the Vimeo screen that fire the player page's events (ready, playing, paused, ended)
 * through player.e. The tests then read the player WebView's loaded URL and last evaluated
 * JavaScript. The screen stores the player state and play position in the default
 * SharedPreferences, and stored() reads the state after idling the main looper. The first test
 * covers the title, the address conversion, autoplay and the stored states. The second covers
 * fullscreen, back handling and restoring the position from saved state.
 */
package com.valletia.gov.taleemghar.views.elearn;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView;
import com.valletia.gov.taleemghar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VimeoKotlinActivityTest {

    private static final String URL = "https://vimeo.com/76979871/8f5a";

    /**
     * Only builds the controller, so each test can choose setup() or setup(saved). The grade and
     * book extras make up the title "Class 9: Physics".
     */
    private static ActivityController<VimeoKotlinActivity> open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VimeoKotlinActivity.class)
                .putExtra("urlString", url).putExtra("grade", "9").putExtra("book", "Physics")
                .putExtra("videoName", "Motion");
        return Robolectric.buildActivity(VimeoKotlinActivity.class, intent);
    }

    private static VimeoPlayerView player(VimeoKotlinActivity activity) {
        return activity.findViewById(R.id.vimeoPlayer);
    }

    /**
     * The player view's first child is the WebView that loads the player page. Its shadow records
     * loaded URLs and evaluated scripts.
     */
    private static ShadowWebView page(VimeoPlayerView player) {
        return shadowOf((WebView) player.getChildAt(0));
    }

    private static String stored() {
        // Idling first lets anything the event posted to the main looper run before the preference
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return prefs().getString("RESULT_STATE_PLAYER_STATE", null);
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void playsTheVideoOfItsAddressAndStoresItsStates() {
        ActivityController<VimeoKotlinActivity> controller = open(URL).setup();
        VimeoKotlinActivity activity = controller.get();
        VimeoPlayerView player = player(activity);
        assertEquals("Class 9: Physics", ((TextView) activity.findViewById(R.id.tvScreenTitle)).getText().toString());
        assertEquals("Motion", ((TextView) activity.findViewById(R.id.tvVideoName)).getText().toString());
        assertEquals("https://player.vimeo.com/video/76979871?h=8f5a", page(player).getLastLoadedUrl());
        // The player stays unclickable until the page reports ready. Ready then starts playback
        // from 0 with a script that begins with "vp.play()".
        assertFalse(player.isClickable());

        player.e.ready("Motion", 60f, "[]");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(player).getLastEvaluatedJavascript().startsWith("vp.play()"));
        assertEquals(0f, player.getCurrentTimeSeconds(), 0f);
        assertTrue(player.isClickable());

        player.e.playing(3f);
        assertEquals("PLAYING", stored());
        // Pausing the activity pauses the video through JavaScript. The stored state changes only
        // when the page then reports paused.
        controller.pause();
        assertEquals("vp.pause()", page(player).getLastEvaluatedJavascript());
        player.e.paused(4f);
        assertEquals("PAUSED", stored());
        controller.resume();
        activity.findViewById(R.id.btnAboutUs).performClick();
        assertEquals(AboutUsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // An ended report stores ENDED and finishes the screen.
        player.e.ended(60f);
        assertEquals("ENDED", stored());
        assertTrue(activity.isFinishing());

        // An address with only an id gives a player URL with no h parameter. A path whose first
        // segment is not the id ends in the "Video not compatible!" toast instead.
        VimeoPlayerView idOnly = player(open("https://vimeo.com/76979871").setup().get());
        assertEquals("https://player.vimeo.com/video/76979871", page(idOnly).getLastLoadedUrl());
        open("https://vimeo.com/channels/staff/76979871").setup();
        assertEquals("Video not compatible!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fullscreenButtonSwitchesLayoutsBackLeavesFullscreenFirstAndRotationKeepsPlace() {
        ActivityController<VimeoKotlinActivity> controller = open(URL).setup();
        VimeoKotlinActivity activity = controller.get();
        VimeoPlayerView player = player(activity);
        View[] windowed = {activity.findViewById(R.id.toolbar), activity.findViewById(R.id.imgviewlogo),
                activity.findViewById(R.id.tvVideoName)};
        // The pause at 42.5 s is what the fullscreen click saves as the play position.
        player.e.paused(42.5f);
        assertEquals("PAUSED", stored());

        // Clicking the player's second child enters fullscreen. The player then fills the height
        // and the toolbar, logo and video name are hidden.
        player.getChildAt(1).performClick();
        assertEquals(42.5f, prefs().getFloat("RESULT_STATE_VIDEO_PLAY_AT", 0f), 0f);
        assertTrue(prefs().getBoolean("isVimeoFullScreen", false));
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player.getLayoutParams().height);
        for (View view : windowed) {
            assertEquals(View.GONE, view.getVisibility());
        }

        // Saving state and starting a new screen from it mimics a rotation. Once ready, the new
        // player must seek to 42.5 s and stay paused instead of playing.
        Bundle saved = new Bundle();
        controller.saveInstanceState(saved);
        VimeoPlayerView rotated = player(open(URL).setup(saved).get());
        rotated.e.ready("Motion", 60f, "[]");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(42.5f, rotated.getCurrentTimeSeconds(), 0f);
        assertEquals("vp.pause()", page(rotated).getLastEvaluatedJavascript());

        // In fullscreen, back first returns to the windowed layout and clears the flag without
        // finishing. Only the toolbar back button then closes the screen.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertFalse(prefs().getBoolean("isVimeoFullScreen", true));
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, player.getLayoutParams().height);
        for (View view : windowed) {
            assertEquals(View.VISIBLE, view.getVisibility());
        }
        activity.findViewById(R.id.imgBackButton).performClick();
        assertTrue(activity.isFinishing());
    }
}
