// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.support;

public class c {
    public static String c(Object a) { return "c.c " + a; }
    public static String d(Object a) { return "c.d " + a; }
    public static String a(Object a) { return "c.a " + a; }
    public static String b(Object a) { return "c.b " + a; }
}
