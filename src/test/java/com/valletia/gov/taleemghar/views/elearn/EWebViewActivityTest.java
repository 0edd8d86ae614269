/*
 * One test drives the web page screen through loading, a load error and back navigation, using
 * Robolectric's ShadowWebView to read what was loaded. The page stays invisible behind a progress
 * bar until the client reports it finished. An error then replaces the content with inline HTML.
 * Back walks through the page history before it closes the screen.
 */
package com.valletia.gov.taleemghar.views.elearn;

import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;

import com.valletia.gov.taleemghar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EWebViewActivityTest {

    @Test
    public void pageShowsWhenLoadedErrorsShowInlineAndBackStepsThroughHistory() {
        String url = "https://example.org/lectures/verbs.html";
        EWebViewActivity activity = Robolectric.buildActivity(EWebViewActivity.class,
                new Intent().putExtra("urlString", url)).setup().get();
        ShadowWebView web = shadowOf(activity.webView);
        assertEquals(url, web.getLastLoadedUrl());
        assertEquals(View.INVISIBLE, activity.webView.getVisibility());
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());

        // Robolectric fetches nothing, so the test calls the screen's own WebViewClient callbacks
        // itself to mimic a finished load and a failed one.
        WebViewClient client = web.getWebViewClient();
        client.onPageFinished(activity.webView, url);
        assertEquals(View.VISIBLE, activity.webView.getVisibility());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        // The four-argument form of onReceivedError is the one exercised here.
        client.onReceivedError(activity.webView, -2, "unreachable", url);
        assertTrue(web.getLastLoadData().data.contains("error while loading.."));

        // When history exists, the toolbar back button calls goBack exactly once and keeps the
        // screen open. Once history runs out, system back finishes it.
        web.setCanGoBack(true);
        activity.findViewById(R.id.imgBackButton).performClick();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        web.setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
