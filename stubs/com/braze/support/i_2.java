// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.support;

import org.json.JSONObject;

public class i_2 {
    public static String a(JSONObject a) { return "i_2.a " + a; }
    public static String b(JSONObject a) { return "i_2.b " + a; }
    public static String c(JSONObject a) { return "i_2.c " + a; }
}
