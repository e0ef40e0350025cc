// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.support;

public class ValidationUtils {
    public static String e(int a) { return "ValidationUtils.e " + a; }
    public static String k(int a) { return "ValidationUtils.k " + a; }
}
