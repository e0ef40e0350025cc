// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.support;

public class PermissionUtils {
    public static String a(int a) { return "PermissionUtils.a " + a; }
    public static String e(int a) { return "PermissionUtils.e " + a; }
    public static String c(int a) { return "PermissionUtils.c " + a; }
}
