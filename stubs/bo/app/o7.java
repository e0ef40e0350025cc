// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

import org.json.JSONObject;

public class o7 {
    public static String b(JSONObject a) { return "o7.b " + a; }
}
