// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.support;

import org.json.JSONObject;

public class f_2 {
    public static String b(JSONObject a) { return "f_2.b " + a; }
    public static String a(JSONObject a) { return "f_2.a " + a; }
}
