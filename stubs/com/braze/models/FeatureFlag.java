// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.models;

public class FeatureFlag {
    public static String a(Object a, String b) { return "FeatureFlag.a " + a + " " + b; }
}
