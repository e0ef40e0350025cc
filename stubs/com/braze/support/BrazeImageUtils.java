// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.support;

public class BrazeImageUtils {
    public static String k(Exception a) { return "BrazeImageUtils.k " + a; }
}
