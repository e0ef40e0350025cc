// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze;

import kotlin.jvm.functions.Function0;

public class c {
    public static String a(Function0 a) { return "c.a " + a.invoke(); }
}
