// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.ui.banners.listeners;

import android.net.Uri;

public class DefaultBannerWebViewClientListener {
    public static String c(String a) { return "DefaultBannerWebViewClientListener.c " + a; }
    public static String d(Uri a, String b) { return "DefaultBannerWebViewClientListener.d " + a + " " + b; }
}
