// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.support;

public class BrazeFileUtils {
    public static String e(int a, String b) { return "BrazeFileUtils.e " + a + " " + b; }
}
