/*
 * Plays a Vimeo video whose URL, grade, book and name come from intent extras, with a title built
 * from the grade and book. The URL is split on "/" and, depending on the part count, gives a video
 * id and an optional hash that are passed to `VimeoPlayerView`. Listeners are added to the player.
 * `setFullScreen` switches the layout, while the `isFullScreen` flag is set elsewhere. Back first
 * leaves fullscreen and stores false under `fullScreenKey` through `Helpers`. The current time and
 * player state are saved and restored across recreation, and views are looked up through a
 * map-backed cache.
 */
package com.valletia.gov.taleemghar.views.elearn;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import c.d.a.c.u.Helpers;
import app.cache.ui.listeners.VimeoSoundToggleListener;
import app.cache.ui.listeners.VimeoPlayerListener;
import app.cache.ui.listeners.VimeoErrorLogger;
import app.cache.ui.listeners.VimeoStateListener;

import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView;
import com.valletia.gov.taleemghar.R;

import f.h.g_2;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import unnamed.VimeoClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class VimeoKotlinActivity extends AppCompatActivity {

    /**
     * Seconds read from the player in `onSaveInstanceState` and restored from the bundle in
     * `onRestoreInstanceState`.
     */
    public float videoTime;
    public boolean isFullScreen;
    public String videoName = "";
    public String grade = "";
    public String book = "";
    public String videoUrl = "";
    public String fullScreenKey = "isVimeoFullScreen";
    /**
     * Created lazily and maps a view id to its `View`.
     */
    public HashMap _$_findViewCache;
    public String playerState;

    @Override
    public void onBackPressed() {
        // `setFullScreen` only changes the layout, so the flag and the stored preference are reset
        // here as well.
        if (this.isFullScreen) {
            this.setFullScreen(false);
            this.isFullScreen = false;
            Helpers.putBoolean(this.fullScreenKey, false);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_vimeo_kotlin);
        this.videoUrl = this.getIntent().getStringExtra("urlString");
        this.book = this.getIntent().getStringExtra("book");
        this.grade = this.getIntent().getStringExtra("grade");
        this.videoName = this.getIntent().getStringExtra("videoName");
        ((TextView) this._$_findCachedViewById(R.id.tvScreenTitle)).setText("Class " + this.grade + ": " + this.book);
        TextView videoNameView = (TextView) this._$_findCachedViewById(R.id.tvVideoName);
        videoNameView.setText(this.videoName);
        ((ImageView) this._$_findCachedViewById(R.id.imgBackButton)).setOnClickListener(new VimeoClickListener(0, this));
        ((ImageView) this._$_findCachedViewById(R.id.btnAboutUs)).setOnClickListener(new VimeoClickListener(1, this));

        // split the video URL on "/"
        CharSequence url = this.videoUrl;
        String[] delimiters = {"/"};
        String delimiter = delimiters[0];
        boolean emptyDelimiter = delimiter.length() == 0;
        int defaultSize = 10;
        List parts;
        ArrayList result;
        if (!emptyDelimiter) {
            // With no "/" at all, the whole URL becomes a single part, which later falls through
            // to the "not compatible" case.
            int index = StringsKt.indexOf(url, delimiter, 0, false);
            if (index != -1) {
                // 10 is only the starting capacity; the list grows as needed.
                result = new ArrayList<>(defaultSize);
                parts = result;
                int start = 0;
                do {
                    result.add(url.subSequence(start, index).toString());
                    start = delimiter.length() + index;
                    index = StringsKt.indexOf(url, delimiter, start, false);
                } while (index != -1);
                result.add(url.subSequence(start, url.length()).toString());
            } else {
                parts = Collections.singletonList(url.toString());
            }
        } else {
            List delimiterList = Arrays.asList(delimiters);
            f.h.a ranges = new f.h.a(url, 0, 0, new g_2(delimiterList, false));
            f.g.b_2 rangeIterable = new f.g.b_2(ranges);
            result = new ArrayList<>((Object) rangeIterable instanceof Collection
                    ? ((Collection) (Object) rangeIterable).size() : defaultSize);
            parts = result;
            Iterator iterator = rangeIterable.iterator();
            while (iterator.hasNext()) {
                IntRange range = (IntRange) iterator.next();
                result.add(url.subSequence(range.getFirst(), range.getLast() + 1).toString());
            }
        }

        FrameLayout playerLayout = (VimeoPlayerView) this._$_findCachedViewById(R.id.vimeoPlayer);
        playerLayout.setClickable(false);
        String videoId;
        String hash;
        if (parts.size() == 5) {
            videoId = (String) parts.get(parts.size() - 2);
            hash = (String) parts.get(parts.size() - 1);
        } else if (parts.size() == 4) {
            videoId = (String) parts.get(parts.size() - 1);
            hash = "";
        } else {
            Toast.makeText(this, "Video not compatible!", Toast.LENGTH_SHORT).show();
            videoId = "";
            hash = "";
        }
        Log.i("baseUrl", "https://vimeo.com/");
        VimeoPlayerSetup.prepare((VimeoPlayerView) this._$_findCachedViewById(R.id.vimeoPlayer));
        ((VimeoPlayerView) this._$_findCachedViewById(R.id.vimeoPlayer)).a(true, videoId, hash, "");
        ((VimeoPlayerView) this._$_findCachedViewById(R.id.vimeoPlayer)).setFullscreenVisibility(true);
        ((VimeoPlayerView) this._$_findCachedViewById(R.id.vimeoPlayer)).setFullscreenClickListener(new VimeoSoundToggleListener(this));
        ((VimeoPlayerView) this._$_findCachedViewById(R.id.vimeoPlayer)).e.b.add(new VimeoPlayerListener(this));
        ((VimeoPlayerView) this._$_findCachedViewById(R.id.vimeoPlayer)).e.g.add(VimeoErrorLogger.instance);
        ((VimeoPlayerView) this._$_findCachedViewById(R.id.vimeoPlayer)).e.c_4.add(new VimeoStateListener(this));
        // The player starts windowed.
        this.setFullScreen(false);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Without saved values, the time falls back to 0 and the state to the name of `PLAYING`,
        // the same value the constructor sets.
        this.videoTime = savedInstanceState.getFloat("videoTime", 0.0F);
        this.playerState = savedInstanceState.getString("videoState", c.c.a.h.a.PLAYING.name());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the values under the same keys that `onRestoreInstanceState` reads back.
        super.onSaveInstanceState(outState);
        VimeoPlayerView player = (VimeoPlayerView) this._$_findCachedViewById(R.id.vimeoPlayer);
        this.videoTime = player.getCurrentTimeSeconds();
        outState.putFloat("videoTime", this.videoTime);
        this.playerState = player.getPlayerState().name();
        outState.putString("videoState", this.playerState);
    }

    /**
     * Fullscreen makes the player fill its parent and hides the toolbar, video name and logo.
     * Windowed gives the player wrap-content height and shows them again.
     */
    public final void setFullScreen(final boolean isFullScreen) {
        int visibilityView = View.GONE;
        LinearLayout.LayoutParams mParams;
        FrameLayout playerView;
        RelativeLayout toolbar;
        TextView videoNameView;
        ImageView logoView;
        // The two branches differ only in the player height and in the visibility given to the
        // toolbar, the video name and the logo. The `isFullScreen` field is left for callers to
        // update.
        if (!isFullScreen) {
            visibilityView = View.VISIBLE;
            playerView = (VimeoPlayerView) this._$_findCachedViewById(R.id.vimeoPlayer);
            mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            playerView.setLayoutParams(mParams);
            toolbar = (RelativeLayout) this._$_findCachedViewById(R.id.toolbar);
            toolbar.setVisibility(visibilityView);
            videoNameView = (TextView) this._$_findCachedViewById(R.id.tvVideoName);
            videoNameView.setVisibility(visibilityView);
            logoView = (ImageView) this._$_findCachedViewById(R.id.imgviewlogo);
            logoView.setVisibility(visibilityView);
        } else {
            visibilityView = View.GONE;
            playerView = (VimeoPlayerView) this._$_findCachedViewById(R.id.vimeoPlayer);
            mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            playerView.setLayoutParams(mParams);
            toolbar = (RelativeLayout) this._$_findCachedViewById(R.id.toolbar);
            toolbar.setVisibility(visibilityView);
            videoNameView = (TextView) this._$_findCachedViewById(R.id.tvVideoName);
            videoNameView.setVisibility(visibilityView);
            logoView = (ImageView) this._$_findCachedViewById(R.id.imgviewlogo);
            logoView.setVisibility(visibilityView);
        }
    }

    /**
     * A null result from `findViewById` is stored, but `get` returns null for it again, so the
     * lookup repeats on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    /**
     * `playerState` starts as the name of `PLAYING` before any saved state is restored.
     */
    public VimeoKotlinActivity() {
        this.playerState = c.c.a.h.a.PLAYING.name();
    }
}
