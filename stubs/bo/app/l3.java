// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

import org.json.JSONObject;

public class l3 {
    public static String b(JSONObject a) { return "l3.b " + a; }
    public static String c(JSONObject a) { return "l3.c " + a; }
    public static String d(JSONObject a) { return "l3.d " + a; }
    public static String e(JSONObject a) { return "l3.e " + a; }
    public static String l(String a) { return "l3.l " + a; }
    public static String m(String a) { return "l3.m " + a; }
    public static String h(String a) { return "l3.h " + a; }
    public static String c(String a) { return "l3.c " + a; }
    public static String b(String a) { return "l3.b " + a; }
    public static String i(String a) { return "l3.i " + a; }
    public static String j(String a) { return "l3.j " + a; }
    public static String k(String a) { return "l3.k " + a; }
    public static String e(String a) { return "l3.e " + a; }
    public static String c() { return "l3.c"; }
    public static String b() { return "l3.b"; }
    public static String d() { return "l3.d"; }
    public static String f(String a) { return "l3.f " + a; }
    public static String a(String a, String b) { return "l3.a " + a + " " + b; }
}
