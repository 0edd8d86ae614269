/*
 * Once the page has loaded, the injected script checks for the video element every 200 ms. When it
 * finds it, it sends the element's metadata and playback events through the bridge object e. Each
 * bridge call is posted to the UI thread, where it records the current time and the player state
 * and calls the matching listener list. A main-frame load error instead calls a() on each ready
 * listener. Pause, play and seeking through f run as script against the hooked element, so they
 * work only after the hook has set it.
 */
package com.ct7ct7ct7.androidvimeoplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import c.c.a.g.b_2;
import c.c.a.g.c_2;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Vimeo player library's view: the embedded player page in a WebView, with a
 * fullscreen button over it. A script put into the page hooks its video element and reports to e.
 */
public class VimeoPlayerView extends FrameLayout {

    private static final String HOOK = "(function hook(){if(window.vp)return;"
            + "var v=document.querySelector('video'),B=VimeoBridge;if(!v)return setTimeout(hook,200);"
            + "window.vp=v;function t(){return v.currentTime;}"
            + "function ready(){B.ready(document.title,v.duration,JSON.stringify(Array.from("
            + "v.textTracks,function(k){return [k.language,k.kind,k.label];})));}"
            + "if(v.readyState>0)ready();else v.addEventListener('loadedmetadata',ready,{once:true});"
            + "v.addEventListener('playing',function(){B.playing(t());});"
            + "v.addEventListener('pause',function(){B.paused(t());});"
            + "v.addEventListener('ended',function(){B.ended(t());});"
            + "v.addEventListener('timeupdate',function(){B.timeUpdate(t());});"
            + "v.addEventListener('error',function(){B.error(v.error.message,'load','MediaError');});"
            + "})();";

    public final Events e = new Events();
    public final Seek f = new Seek();
    private final WebView web;
    private final ImageButton fullscreen;
    private float time;
    private c.c.a.h.a state = c.c.a.h.a.UNSTARTED;

    public VimeoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        web = new WebView(context);
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setMediaPlaybackRequiresUserGesture(false);
        web.addJavascriptInterface(e, "VimeoBridge");
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                view.evaluateJavascript(HOOK, null);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    for (b_2 listener : e.b) {
                        listener.a();
                    }
                }
            }
        });
        addView(web, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullscreen = new ImageButton(context);
        fullscreen.setImageResource(android.R.drawable.ic_menu_zoom);
        fullscreen.setContentDescription("Fullscreen");
        fullscreen.setVisibility(GONE);
        addView(fullscreen, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    /**
     * Wrapping its content, the player takes the video's 16:9 shape.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) * 9 / 16, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Loads the embedded player page of the video id, with its hash when there is one. The flag
     * and the base address are not used here.
     */
    public void a(boolean flag, String id, String hash, String baseUrl) {
        state = c.c.a.h.a.LOADING;
        web.loadUrl("https://player.vimeo.com/video/" + id + (hash.isEmpty() ? "" : "?h=" + hash));
    }

    /** Pauses the video. */
    public void a() {
        web.evaluateJavascript("vp.pause()", null);
    }

    /** Plays the video; a refusal is reported as an error. */
    public void b() {
        web.evaluateJavascript("vp.play().catch(function(x){VimeoBridge.error(x.message,'play',x.name);})", null);
    }

    public Float getCurrentTimeSeconds() {
        return time;
    }

    public c.c.a.h.a getPlayerState() {
        return state;
    }

    public void setFullscreenVisibility(boolean visible) {
        fullscreen.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setFullscreenClickListener(View.OnClickListener listener) {
        fullscreen.setOnClickListener(listener);
    }

    public final class Seek {

        /** Moves the video to the given second. */
        public void a(float seconds) {
            time = seconds;
            web.evaluateJavascript("vp.currentTime=" + seconds, null);
        }
    }

    /**
     * The listeners (b ready, g error, c_4 state) and the calls by which the page reports to them.
     * The page calls in on its own thread, so each report is handled on the view's.
     */
    public final class Events {

        public final List<b_2> b = new ArrayList<>();
        public final List<c.c.a.g.a> g = new ArrayList<>();
        public final List<c_2> c_4 = new ArrayList<>();

        @JavascriptInterface
        public void ready(final String title, final float duration, final String tracks) {
            post(() -> {
                state = c.c.a.h.a.READY;
                c.c.a.h.b_2[] textTracks = textTracks(tracks);
                for (b_2 listener : b) {
                    listener.a(title, duration, textTracks);
                }
            });
        }

        @JavascriptInterface
        public void playing(float time) {
            report(c.c.a.h.a.PLAYING, time);
        }

        @JavascriptInterface
        public void paused(float time) {
            report(c.c.a.h.a.PAUSED, time);
        }

        @JavascriptInterface
        public void ended(float time) {
            report(c.c.a.h.a.ENDED, time);
        }

        @JavascriptInterface
        public void timeUpdate(final float seconds) {
            post(() -> time = seconds);
        }

        @JavascriptInterface
        public void error(final String message, final String method, final String name) {
            post(() -> {
                for (c.c.a.g.a listener : g) {
                    listener.a(message, method, name);
                }
            });
        }

        private void report(final c.c.a.h.a newState, final float seconds) {
            post(() -> {
                time = seconds;
                state = newState;
                for (c_2 listener : c_4) {
                    if (newState == c.c.a.h.a.PLAYING) {
                        listener.b(seconds);
                    } else if (newState == c.c.a.h.a.PAUSED) {
                        listener.a(seconds);
                    } else {
                        listener.c(seconds);
                    }
                }
            });
        }

        /** The page's tracks, a JSON array of [language, kind, label]. */
        private c.c.a.h.b_2[] textTracks(String json) {
            try {
                JSONArray list = new JSONArray(json);
                c.c.a.h.b_2[] tracks = new c.c.a.h.b_2[list.length()];
                for (int i = 0; i < tracks.length; i++) {
                    JSONArray track = list.getJSONArray(i);
                    tracks[i] = new c.c.a.h.b_2(track.getString(0), track.getString(1), track.getString(2));
                }
                return tracks;
            } catch (JSONException ex) {
                throw new IllegalArgumentException(json, ex);
            }
        }
    }
}
