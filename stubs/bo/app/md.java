// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

import org.json.JSONObject;

public class md {
    public static String a(JSONObject a) { return "md.a " + a; }
    public static String c() { return "md.c"; }
}
