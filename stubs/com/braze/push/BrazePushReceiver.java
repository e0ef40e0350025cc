// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.push;

public class BrazePushReceiver {
    public static final class Companion {
        public static String m(int a) { return "BrazePushReceiver.Companion.m " + a; }
    }
}
