// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.ui.inappmessage.listeners;

import android.net.Uri;

public class DefaultInAppMessageWebViewClientListener {
    public static String c(String a) { return "DefaultInAppMessageWebViewClientListener.c " + a; }
    public static String b(String a) { return "DefaultInAppMessageWebViewClientListener.b " + a; }
    public static String f(String a) { return "DefaultInAppMessageWebViewClientListener.f " + a; }
    public static String g(Uri a, String b) { return "DefaultInAppMessageWebViewClientListener.g " + a + " " + b; }
}
