// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

import java.util.Map;
import org.json.JSONObject;

public class g9 {
    public static String b() { return "g9.b"; }
    public static String a() { return "g9.a"; }
    public static String a(ib a, Map b, JSONObject c) { return "g9.a " + a + " " + b + " " + c; }
}
