// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.ui.actions.brazeactions;

public class BrazeActionParser {
    public static String g(String a) { return "BrazeActionParser.g " + a; }
    public static String j(String a) { return "BrazeActionParser.j " + a; }
}
