/*
 * A WebView with JavaScript turned on that sets up its own clients, so every layout that inflates
 * it gets the same configuration.
 */
package com.bradanor.mobilemet.views.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.listeners.WebChromeClientImpl;

/**
 * The web view of the tablet layouts: pages open inside it, and their console output is dropped.
 */
public class TabletWebView extends WebView {
    public TabletWebView(Context context) {
        this(context, null);
    }

    public TabletWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes links load inside this view instead of being handed to
        // another app.
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClientImpl(this, 1));
    }
}
