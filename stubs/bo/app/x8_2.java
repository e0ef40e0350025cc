// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

import org.json.JSONObject;

public class x8_2 {
    public static String a(JSONObject a) { return "x8_2.a " + a; }
    public static String d() { return "x8_2.d"; }
    public static String e() { return "x8_2.e"; }
    public static String c() { return "x8_2.c"; }
    public static String b(x8_2 a) { return "x8_2.b " + a; }
    public static String a(x8_2 a) { return "x8_2.a " + a; }
}
