// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

import org.json.JSONObject;

public class fe {
    public static String b(JSONObject a) { return "fe.b " + a; }
    public static String a(JSONObject a) { return "fe.a " + a; }
    public static String c(String a) { return "fe.c " + a; }
    public static String a(String a) { return "fe.a " + a; }
    public static String b(String a) { return "fe.b " + a; }
    public static String c() { return "fe.c"; }
    public static String b() { return "fe.b"; }
    public static String a() { return "fe.a"; }
}
