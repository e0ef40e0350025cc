// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.models.inappmessage;

public class InAppMessageBase {
    public static String i(int a) { return "InAppMessageBase.i " + a; }
    public static String k(int a) { return "InAppMessageBase.k " + a; }
}
