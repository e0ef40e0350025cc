// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.ui.inappmessage;

public class DefaultInAppMessageViewWrapper {
    public static String b(DefaultInAppMessageViewWrapper a) { return "DefaultInAppMessageViewWrapper.b " + a; }
}
