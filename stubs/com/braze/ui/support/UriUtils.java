// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.ui.support;

public class UriUtils {
    public static String c(String a) { return "UriUtils.c " + a; }
}
