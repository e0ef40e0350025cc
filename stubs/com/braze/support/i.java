// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.support;

import org.json.JSONObject;

public class i {
    public static String a(JSONObject a) { return "i.a " + a; }
    public static String b(JSONObject a) { return "i.b " + a; }
    public static String c(JSONObject a) { return "i.c " + a; }
}
