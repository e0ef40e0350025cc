// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

import org.json.JSONObject;

public class pb {
    public static String a(JSONObject a) { return "pb.a " + a; }
    public static String a() { return "pb.a"; }
    public static String b() { return "pb.b"; }
}
