// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.support;

import org.json.JSONObject;

public class f {
    public static String b(JSONObject a) { return "f.b " + a; }
    public static String a(JSONObject a) { return "f.a " + a; }
}
