// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

import org.json.JSONObject;

public class k {
    public static String b(JSONObject a) { return "k.b " + a; }
}
