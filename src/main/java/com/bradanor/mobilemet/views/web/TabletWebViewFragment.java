/*
 * Fragment that builds a WebView in code and loads the address passed in its arguments under
 * ARG_URL. The view is set up as TabletWebView is, except that its chrome client is built from
 * this fragment and the value 2.
 */
package com.bradanor.mobilemet.views.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import app.listeners.WebChromeClientImpl;

/**
 * Shows the web page whose address the "url" argument gives, for the tablet layouts.
 */
public class TabletWebViewFragment extends Fragment {
    public static final String ARG_URL = "url";

    /**
     * Null until onCreateView runs, and each new view replaces it.
     */
    public WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(requireContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClientImpl(this, 2));
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments.
        webView.loadUrl(requireArguments().getString(ARG_URL));
        return webView;
    }
}
