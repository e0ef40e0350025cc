// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.push;

public class BrazeNotificationUtils {
    public static String i0(int a) { return "BrazeNotificationUtils.i0 " + a; }
    public static String Y(int a) { return "BrazeNotificationUtils.Y " + a; }
    public static String w(int a) { return "BrazeNotificationUtils.w " + a; }
    public static String t(int a) { return "BrazeNotificationUtils.t " + a; }
}
