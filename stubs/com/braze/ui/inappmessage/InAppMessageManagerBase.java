// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.ui.inappmessage;

public class InAppMessageManagerBase {
    public static String f(boolean a) { return "InAppMessageManagerBase.f " + a; }
    public static String a(boolean a) { return "InAppMessageManagerBase.a " + a; }
    public static String d(boolean a) { return "InAppMessageManagerBase.d " + a; }
}
