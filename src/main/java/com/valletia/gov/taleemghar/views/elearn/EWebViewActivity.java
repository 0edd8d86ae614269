/*
 * Opens the URL passed in the `urlString` extra in a WebView with JavaScript enabled. The WebView
 * stays hidden while a progress bar shows, until the first page finishes loading.
 * `ProgressWebViewClient` reveals the page, clears the WebView cache and replaces any failed load
 * with an inline error message. Back, from the system key or the toolbar button, steps through the
 * WebView history before leaving the activity.
 */
package com.valletia.gov.taleemghar.views.elearn;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.valletia.gov.taleemghar.R;

public class EWebViewActivity extends AppCompatActivity {
    public String url;
    public WebView webView;
    public ProgressBar progressBar;
    public ImageView backButton;

    @Override
    public void onBackPressed() {
        // The toolbar back button calls this method too, so both routes walk the page history
        // first.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_web_view);
        url = getIntent().getStringExtra("urlString");
        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.eWebView);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        // The load continues after `onCreate` returns, so its page callbacks reach the client set
        // a few lines below, which replaces the one set earlier.
        webView.loadUrl(url);
        // Kept hidden until `onPageFinished` makes it visible.
        webView.setVisibility(View.INVISIBLE);
        webView.setWebViewClient(new ProgressWebViewClient(webView, progressBar));
        backButton = findViewById(R.id.imgBackButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public class ProgressWebViewClient extends WebViewClient {

        public final WebView webView;
        public final ProgressBar progressBar;

        public ProgressWebViewClient(WebView webView, ProgressBar progressBar) {
            super();
            this.webView = webView;
            this.progressBar = progressBar;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The fields captured in the constructor are used here rather than `view`, though both
            // refer to the same WebView passed in by `onCreate`.
            webView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            // Passing `true` also removes the cache files on disk.
            view.clearCache(true);
        }
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            String errorPage = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><center>error while loading..</center>";
            webView.loadData(errorPage, "text/html", "UTF-8");
        }
    }
}
