// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.ui;

import android.webkit.ConsoleMessage;

public class BrazeWebViewActivity$createWebChromeClient$1 {
    public static String a(ConsoleMessage a) { return "console " + a.sourceId() + ":" + a.lineNumber() + " " + a.message(); }
}
