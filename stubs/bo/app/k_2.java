// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

import org.json.JSONObject;

public class k_2 {
    public static String b(JSONObject a) { return "k_2.b " + a; }
}
