// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.configuration;

public class BrazeConfig {
    public static final class Builder {
        public static String d(int a) { return "BrazeConfig.Builder.d " + a; }
    }
}
