// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.ui.inappmessage.views;

import android.webkit.ConsoleMessage;

public class InAppMessageHtmlBaseView$messageWebView$7 {
    public static String c(ConsoleMessage a) { return "in-app console " + a.sourceId() + ":" + a.lineNumber() + " " + a.message(); }
}
