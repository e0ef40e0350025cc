// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

import org.json.JSONObject;

public class x8 {
    public static String a(JSONObject a) { return "x8.a " + a; }
    public static String d() { return "x8.d"; }
    public static String e() { return "x8.e"; }
    public static String c() { return "x8.c"; }
    public static String b(x8 a) { return "x8.b " + a; }
    public static String a(x8 a) { return "x8.a " + a; }
}
