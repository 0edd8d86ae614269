/*
 * Tests of the YouTube screen against the player classes in c.d.a.d.a. The player's Service
 * records the control flags, the cued video id, its start time and the state listener, and it
 * shows the id as text on the player view's first child; assertPlaying reads all of these. Whether
 * initialisation succeeds is decided by c_2.a from the installed YouTube package and the active
 * network, which the tests set through Robolectric shadows. Each test also clears the
 * DatabaseHelper and VolleyQueue singletons first.
 */
package com.valletia.gov.taleemghar.views.elearn;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import app.cache.db.DatabaseHelper;
import app.cache.request.VolleyQueue;
import c.d.a.d.a.c_2;
import c.d.a.d.a.g.n;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class YoutubeVIewActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        DatabaseHelper.instance = null;
        VolleyQueue.instance = null;
    }

    private ActivityController<YoutubeVIewActivity> start(String url) {
        Intent intent = new Intent(app, YoutubeVIewActivity.class).putExtra("urlString", url)
                .putExtra("grade", "9").putExtra("book", "Physics").putExtra("videoName", "Motion");
        return Robolectric.buildActivity(YoutubeVIewActivity.class, intent).setup();
    }

    /**
     * Registers the YouTube package at exactly MIN_VERSION_CODE. c_2.a asks for an update only
     * below that version, and a new ApplicationInfo is enabled by default, so the result moves on
     * to the network check.
     */
    private void installYoutube() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.youtube";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.versionCode = c_2.MIN_VERSION_CODE;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Asserts the player's flags, cued video and state listener. */
    private static void assertPlaying(YoutubeVIewActivity activity, int flags, String id) {
        n player = activity.playerView.player;
        assertEquals(flags, player.b.controlFlags);
        assertEquals(id, player.b.videoId);
        // The start is 0 even though the first test's address carries t=5.
        assertEquals(0, player.b.startMillis);
        assertEquals(id, ((TextView) activity.playerView.getChildAt(0)).getText().toString());
        // The wrapper handed to the service must point back at this same player.
        assertSame(player, player.b.listener.a);
    }

    /**
     * Applies a configuration change that alters only the orientation. It then checks that the
     * toolbar, logo and video name all have the expected visibility, re-reading the activity from
     * the controller after the change.
     */
    private static void rotate(ActivityController<YoutubeVIewActivity> controller, int orientation,
            int visibility) {
        Configuration config = new Configuration(controller.get().getResources().getConfiguration());
        config.orientation = orientation;
        controller.configurationChange(config);
        YoutubeVIewActivity activity = controller.get();
        assertEquals(visibility, activity.r1.getVisibility());
        assertEquals(visibility, activity.logo.getVisibility());
        assertEquals(visibility, activity.tv_vidname.getVisibility());
    }

    @Test
    public void playsTheVideoAndHidesTheHeaderInLandscape() {
        Settings.System.putInt(app.getContentResolver(), "accelerometer_rotation", 1);
        installYoutube();
        ActivityController<YoutubeVIewActivity> controller =
                start("https://www.youtube.com/watch?v=abc123&t=5");
        YoutubeVIewActivity activity = controller.get();

        assertEquals("Class 9: Physics", activity.tv.getText().toString());
        assertEquals("Motion", activity.tv_vidname.getText().toString());
        assertPlaying(activity, 15, "abc123");

        rotate(controller, Configuration.ORIENTATION_LANDSCAPE, View.GONE);
        rotate(controller, Configuration.ORIENTATION_PORTRAIT, View.VISIBLE);

        activity.imgAboutUs.performClick();
        assertEquals(AboutUsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.back_img.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingAppOffersTheStoreThenInitialisesAgainAndOtherFailuresToast() {
        // The short youtu.be form puts the id in the path. With no YouTube package installed,
        // c_2.a returns SERVICE_MISSING, so no player is made and a dialog offers the app.
        ActivityController<YoutubeVIewActivity> controller = start("https://youtu.be/xyz789");
        YoutubeVIewActivity activity = controller.get();
        assertNull(activity.playerView.player);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Get YouTube App", shadowOf(dialog).getTitle().toString());
        assertEquals("Get YouTube App", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult store = shadowOf(activity).getNextStartedActivityForResult();
        // The positive button starts the store's details page for the YouTube package with request
        // code 1, aimed at the store app's package.
        assertEquals(1, store.requestCode);
        assertEquals(Intent.ACTION_VIEW, store.intent.getAction());
        assertEquals("market://details?id=com.google.android.youtube", store.intent.getDataString());
        assertEquals("com.android.vending", store.intent.getPackage());

        // Installing the package before delivering the result lets the retried initialisation
        // succeed, this time with flags 11 and the id "xyz789".
        installYoutube();
        shadowOf(activity).receiveResult(store.intent, Activity.RESULT_OK, null);
        assertPlaying(activity, 11, "xyz789");

        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // With no active network, c_2.a returns NETWORK_ERROR, and the pause and resume cycle that
        // follows ends in the "error" toast.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        controller.pause().resume();
        assertEquals("error", ShadowToast.getTextOfLatestToast());
    }
}
