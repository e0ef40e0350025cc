// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.models.inappmessage;

public class InAppMessageHtmlBase {
    public static String p(String a, String b) { return "InAppMessageHtmlBase.p " + a + " " + b; }
}
