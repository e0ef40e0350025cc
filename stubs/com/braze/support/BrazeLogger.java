// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.support;

import kotlin.jvm.functions.Function0;

public class BrazeLogger {
    public static String d(Function0 a) { return "BrazeLogger.d " + a.invoke(); }
    public static String c(int a) { return "BrazeLogger.c " + a; }
}
