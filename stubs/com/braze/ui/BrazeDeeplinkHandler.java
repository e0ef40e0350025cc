// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.ui;

import com.braze.IBrazeDeeplinkHandler;

public class BrazeDeeplinkHandler {
    public static final class Companion {
        public static String a(IBrazeDeeplinkHandler a) { return "BrazeDeeplinkHandler.Companion.a " + a; }
    }
}
