// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.location;

public class BrazeActionReceiver {
    public static final class ActionReceiver {
        public static final class Companion {
            public static String b(int a) { return "BrazeActionReceiver.ActionReceiver.Companion.b " + a; }
            public static String c(int a) { return "BrazeActionReceiver.ActionReceiver.Companion.c " + a; }
        }
    }
}
