/*
 * Opens the web page screens the way the app does and checks the shadow WebView's record of what
 * each one loaded. It then drives each one's WebChromeClient directly with fixed progress values
 * and one console message. WebViewActivity gets its URL from an intent extra.
 * TabletWebViewFragment gets it from its arguments and is hosted in a plain FragmentActivity.
 * TabletWebView is built standalone over the activity. The return of onConsoleMessage shows
 * whether each client consumes the message.
 */
package com.bradanor.mobilemet.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import androidx.fragment.app.FragmentActivity;

import com.bradanor.mobilemet.views.web.TabletWebView;
import com.bradanor.mobilemet.views.web.TabletWebViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web page screens load their URL; the progress view hides past 90; tablet views drop console messages. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    /**
     * One URL serves as the intent extra, the fragment argument and the console message source, so
     * every load check compares against the same value.
     */
    private static final String URL = "https://pages.test/radar.html";
    /**
     * A single message is reused for all three clients, so any difference in the results comes
     * from the client alone.
     */
    private final ConsoleMessage message = new ConsoleMessage("hello", URL, 1, ConsoleMessage.MessageLevel.LOG);

    @Test
    public void pagesLoadShowProgressAndHandleConsoleMessages() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", URL);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The shadow records the last loadUrl call, so no network is touched.
        assertEquals(URL, shadowOf(activity.webView).getLastLoadedUrl());
        WebChromeClient client = shadowOf(activity.webView).getWebChromeClient();
        // 91 is the first value past the threshold and hides the progress view, while 90 below
        // shows it again: the boundary value itself still counts as loading.
        client.onProgressChanged(activity.webView, 91);
        assertEquals(View.INVISIBLE, activity.progressView.getVisibility());
        client.onProgressChanged(activity.webView, 90);
        assertEquals(View.VISIBLE, activity.progressView.getVisibility());
        // false means this client leaves the message to the default handling, unlike the tablet
        // clients, which return true and consume it.
        assertFalse(client.onConsoleMessage(message));

        TabletWebView tablet = new TabletWebView(activity);
        assertTrue(shadowOf(tablet).getWebChromeClient().onConsoleMessage(message));

        TabletWebViewFragment fragment = new TabletWebViewFragment();
        Bundle arguments = new Bundle();
        arguments.putString("url", URL);
        fragment.setArguments(arguments);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the fragment's lifecycle synchronously, so its webView exists and has
        // loaded before the next assertion reads it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals(URL, shadowOf(fragment.webView).getLastLoadedUrl());
        assertTrue(shadowOf(fragment.webView).getWebChromeClient().onConsoleMessage(message));
    }
}
