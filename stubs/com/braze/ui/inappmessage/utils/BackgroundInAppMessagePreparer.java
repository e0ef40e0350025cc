// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.ui.inappmessage.utils;

public class BackgroundInAppMessagePreparer {
    public static String p(String a) { return "BackgroundInAppMessagePreparer.p " + a; }
    public static String o(String a) { return "BackgroundInAppMessagePreparer.o " + a; }
    public static String c(String a) { return "BackgroundInAppMessagePreparer.c " + a; }
    public static String n(String a) { return "BackgroundInAppMessagePreparer.n " + a; }
    public static String d(String a) { return "BackgroundInAppMessagePreparer.d " + a; }
}
