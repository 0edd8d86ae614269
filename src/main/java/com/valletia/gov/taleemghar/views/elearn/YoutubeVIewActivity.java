/*
 * Shows one video in a full-screen player screen. onCreate reads the title, grade, book and link
 * from the launching intent, takes the video id out of the link, and reads whether system
 * auto-rotate is on. onResume checks the API key and hands it with this activity to
 * playerView.d.a. The overload of a() that takes a player applies a value chosen by the
 * auto-rotate flag, loads the video unless the player was restored, and registers a listener. The
 * overload that takes an error reason offers a dialog whose action leads outside the app, and
 * onActivityResult calls playerView.a again when request code 1 returns.
 */
package com.valletia.gov.taleemghar.views.elearn;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.cache.ui.listeners.YoutubeAboutUsListener;
import c.d.a.c.u.Helpers;
import c.d.a.d.a.b_2;
import c.d.a.d.a.c_2;
import c.d.a.d.a.d_2;
import c.d.a.d.a.g.k;
import c.d.a.d.a.g.n;
import c.d.a.d.a.g.s;

import com.google.android.youtube.player.YouTubePlayerView;
import com.valletia.gov.taleemghar.R;
import com.valletia.gov.taleemghar.helpers.ApiUrlsNativeLibraryHelper;

import java.util.HashMap;
import java.util.Locale;

public class YoutubeVIewActivity extends b_2 implements d_2.b_2
{

    public TextView tv, tv_vidname;
    /**
     * Read once when the activity object is built; onResume rejects it if it is empty.
     */
    public String apiKey = ApiUrlsNativeLibraryHelper.instance.youtubeApiKey();
    /**
     * Stays empty if the link cannot be parsed, and is then passed to the player as is.
     */
    public String Video_id = "";
    /**
     * Fixed for the life of this activity instance: set only in onCreate, read only by the player
     * callback.
     */
    public boolean autoRotate = false;
    public YouTubePlayerView playerView;
    public RelativeLayout r1;
    public ImageView imgAboutUs;
    public ImageView back_img,logo;

    @Override
    public void a(d_2.d_3 provider, c_2 errorReason) {
        Intent intent = null;

        // Only these three reasons get a dialog with an action button; any other reason falls
        // through to a plain toast.
        boolean recovery =(errorReason == c_2.SERVICE_MISSING || errorReason == c_2.SERVICE_DISABLED ||
                errorReason == c_2.SERVICE_VERSION_UPDATE_REQUIRED);
        if (recovery) {
            AlertDialog.Builder errorDialog = new AlertDialog.Builder(this);
            switch (errorReason) {
                case SERVICE_MISSING:
                case SERVICE_VERSION_UPDATE_REQUIRED:
                    // Missing and outdated share one view intent: the URI from s.a with its id
                    // parameter set to s.a(this), limited to the package set on the next line.
                    String packageName = s.a(this);
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(s.a.buildUpon().appendQueryParameter("id", packageName).build());
                    intent.setPackage("com.android.vending");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                    break;
                case SERVICE_DISABLED:
                    // A disabled app sends the user to the system app-details screen for the
                    // package named by s.a(this).
                    Uri uri = Uri.fromParts("package", s.a(this), null);
                    intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(uri);
                    break;
            }

            // The 1 given here is the same request code onActivityResult tests for before
            // retrying.
            c_2.b_2 listener = new c_2.b_2(this, intent, 1);

            Resources resources = getResources();
            // Falls back to the default locale when the resources, their configuration or its
            // locale is null.
            Locale locale = (resources == null || resources.getConfiguration() == null ||
                    resources.getConfiguration().locale == null) ? Locale.getDefault() : resources.getConfiguration().locale;

            // English texts for every key the dialog reads, filled in before the language-specific
            // calls below.
            HashMap<String, String> dialogResources = new HashMap<String, String>();
            dialogResources.put("error_initializing_player", "An error occurred while initializing the YouTube player.");
            dialogResources.put("get_youtube_app_title", "Get YouTube App");
            dialogResources.put("get_youtube_app_text", "This app won't run without the YouTube App, which is " +
                    "missing from your device");
            dialogResources.put("get_youtube_app_action", "Get YouTube App");
            dialogResources.put("enable_youtube_app_title", "Enable YouTube App");
            dialogResources.put("enable_youtube_app_text", "This app won't work unless you enable the YouTube " +
                    "App.");
            dialogResources.put("enable_youtube_app_action", "Enable YouTube App");
            dialogResources.put("update_youtube_app_title", "Update YouTube App");
            dialogResources.put("update_youtube_app_text", "This app won't work unless you update the YouTube " +
                    "App.");
            dialogResources.put("update_youtube_app_action", "Update YouTube App");

            Helpers.putLanguageTexts(dialogResources, locale.getLanguage());
            // Runs after the plain-language call, so the more specific language_country key is
            // passed second.
            Helpers.putLanguageTexts(dialogResources, locale.getLanguage() + "_" + locale.getCountry());

            String error_initializing_youtube_player = dialogResources.get("error_initializing_player");
            String get_youtube_app_title = dialogResources.get("get_youtube_app_title");
            String get_youtube_app_text = dialogResources.get("get_youtube_app_text");
            String get_youtube_app_action = dialogResources.get("get_youtube_app_action");
            String enable_youtube_app_title = dialogResources.get("enable_youtube_app_title");
            String enable_youtube_app_text = dialogResources.get("enable_youtube_app_text");
            String enable_youtube_app_action = dialogResources.get("enable_youtube_app_action");
            String update_youtube_app_title = dialogResources.get("update_youtube_app_title");
            String update_youtube_app_text = dialogResources.get("update_youtube_app_text");
            String update_youtube_app_action = dialogResources.get("update_youtube_app_action");

            switch (errorReason) {
                case SERVICE_MISSING:
                    errorDialog.setTitle(get_youtube_app_title)
                            .setMessage(get_youtube_app_text)
                            .setPositiveButton(get_youtube_app_action, listener).create().show();
                    break;
                case SERVICE_VERSION_UPDATE_REQUIRED:
                    errorDialog.setTitle(update_youtube_app_title).setMessage(update_youtube_app_text)
                            .setPositiveButton(update_youtube_app_action, listener).create().show();
                    break;
                case SERVICE_DISABLED:
                    errorDialog.setTitle(enable_youtube_app_title).setMessage(enable_youtube_app_text)
                            .setPositiveButton(enable_youtube_app_action, listener).create().show();
                    break;
                default:
                    throw new IllegalArgumentException("Unexpected errorReason: " + errorReason.name());
            }
        } else {
            // Every other reason ends here with a generic long toast and no way to retry.
            Toast.makeText(this, "error", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only code 1 leads to a new playerView.a call with the key; every other result is
        // ignored.
        if (requestCode == 1) {
            playerView.a(apiKey, this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_v_iew);

        // A missing setting counts as 0, so auto-rotate is treated as off.
        if (Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            autoRotate = true;
        } else {
            autoRotate = false;
        }

        // Full-screen is set here and again on every configuration change.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        r1=findViewById(R.id.toolbar);
        imgAboutUs = findViewById(R.id.btnAboutUs);
        imgAboutUs.setOnClickListener(new YoutubeAboutUsListener(this));
        playerView = findViewById(R.id.youtubePlayer);
        tv_vidname=findViewById(R.id.tvVideoName);
        tv=findViewById(R.id.tvScreenTitle);
        logo = findViewById(R.id.imgviewlogo);
        // The urlString extra must be present: the first split below runs outside the try, so a
        // null link throws.
        String url = getIntent().getStringExtra("urlString");
        String book = getIntent().getStringExtra("book");
        String grade = getIntent().getStringExtra("grade");
        // A missing grade or book extra shows up as the text null in the title.
        tv.setText("Class "+grade + ": "+book);
        // The video id follows "v=" in watch links, or is the last path segment otherwise
        String[] arr=url.split("v=");
        try {
            // For watch?v=abc&t=5 the second piece is abc&t=5, which is cut at & to abc. A link
            // without v= keeps its last path segment, so host/abc gives abc, and a trailing slash
            // is dropped by split.
            if (arr.length > 1) {
                arr = arr[1].split("&");
                Video_id = arr[0];
            } else {
                String[]array_str=url.split("/");
                Video_id=array_str[array_str.length-1];
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        String videoName= getIntent().getStringExtra("videoName");
            tv_vidname.setText(videoName);
        back_img = findViewById(R.id.imgBackButton);
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        playerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener()
        {
            @Override
            public void onViewAttachedToWindow(View v)
            {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the hand-off to playerView.d.a below repeats each time the
        // activity comes back to the foreground.
        Helpers.checkNotEmpty(apiKey, "Developer key cannot be null or empty");
        playerView.d.a(playerView, apiKey, this);
    }

    @Override
    public void a(d_2.d_3 provider, d_2 player, boolean wasRestored) {
        // autoRotate decides the value passed to playerImpl.b.b: 15 when system rotation is on, 11
        // when it is off.
        if (autoRotate) {
            n playerImpl = (n) player;
            try {
                playerImpl.b.b(15);
            } catch (RemoteException e) {
                // k must be unchecked, since this override declares no checked exceptions; every
                // RemoteException from the player is rethrown wrapped in it.
                throw new k(e);
            }

        } else {
            n playerImpl = (n) player;
            try {
                playerImpl.b.b(11);
            } catch (RemoteException e) {
                throw new k(e);
            }


        }
        // A restored player keeps what it already had; only a fresh player is given Video_id, with
        // 0 as the second argument.
        if (!wasRestored) {
            n playerImpl = (n) player;
            try {
                playerImpl.b.a(this.Video_id, 0);

            } catch (RemoteException e) {
                throw new k(e);
            }

        }
        // Registers an empty state listener on the player
        if (player != null) {
            // All four callbacks are empty, so nothing in this activity reacts to the events this
            // listener receives.
            d_2.c_2 stateListener = new d_2.c_2()
            {
                @Override
                public void a() {
                }

                @Override
                public void b() {
                }

                @Override
                public void c() {
                }

                @Override
                public void d() {

                }
            };
            n playerImpl = (n) player;
            try {
                playerImpl.b.a(new c.d.a.d.a.g.m(playerImpl, stateListener));
            } catch (RemoteException e) {
                throw new k(e);
            }
        }
    }

    public void setControlsVisible(boolean flag) {
        // The flag is inverted: true hides the toolbar, logo and video name with GONE, and false
        // makes them visible.
        final int i = flag ? View.GONE : View.VISIBLE;
        r1.setVisibility(i);
        logo.setVisibility(i);
        tv_vidname.setVisibility(i);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Checks the orientation of the screen
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape hides the toolbar, logo and name and portrait shows them; any other
            // orientation value leaves them as they were.
            setControlsVisible(true);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setControlsVisible(false);
        }
    }
}
