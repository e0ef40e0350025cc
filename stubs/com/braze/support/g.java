// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.support;

public class g {
    public static String a(int a) { return "g.a " + a; }
}
