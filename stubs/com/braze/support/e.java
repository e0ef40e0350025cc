// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.support;

import org.json.JSONObject;

public class e {
    public static String b(JSONObject a) { return "e.b " + a; }
}
