// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.ui.inappmessage.views;

public class InAppMessageBaseView {
    public static final class Companion {
        public static String a(String a) { return "InAppMessageBaseView.Companion.a " + a; }
    }
}
