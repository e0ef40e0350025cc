/*
 * Inherits the connectivity watch from InternetActivity and loads a single page. The progress view
 * is public so that WebChromeClientImpl can use it, since the activity passes itself to that
 * client.
 */
package com.bradanor.mobilemet.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bradanor.mobilemet.R;

import app.listeners.WebChromeClientImpl;

/**
 * Shows the web page whose address the intent's "url" extra gives, with a progress view while it
 * loads.
 */
public class WebViewActivity extends InternetActivity {
    public static final String EXTRA_URL = "url";

    public View progressView;
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        progressView = findViewById(R.id.progressView);
        webView = findViewById(R.id.webView);
        // JavaScript is turned on for every page this screen loads.
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient keeps links opening inside this WebView instead of handing
        // them to another app.
        webView.setWebViewClient(new WebViewClient());
        // Index 0 selects this client's behaviour for this activity.
        webView.setWebChromeClient(new WebChromeClientImpl(this, 0));
        String url = getIntent().getStringExtra(EXTRA_URL);
        // Without the extra the WebView stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
