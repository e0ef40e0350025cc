// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

import org.json.JSONObject;

public class o7_2 {
    public static String b(JSONObject a) { return "o7_2.b " + a; }
}
