// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.ui;

public class BrazeWebViewClient {
    public static String g(BrazeWebViewClient a) { return "BrazeWebViewClient.g " + a; }
}
