// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

import org.json.JSONObject;

public class z9 {
    public static String a(JSONObject a) { return "z9.a " + a; }
    public static String b(JSONObject a) { return "z9.b " + a; }
    public static String a(z9 a) { return "z9.a " + a; }
    public static String b(z9 a) { return "z9.b " + a; }
}
