// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.support;

public class g_2 {
    public static String a(int a) { return "g_2.a " + a; }
}
