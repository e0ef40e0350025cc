// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

import org.json.JSONObject;

public class l3_2 {
    public static String b(JSONObject a) { return "l3_2.b " + a; }
    public static String c(JSONObject a) { return "l3_2.c " + a; }
    public static String d(JSONObject a) { return "l3_2.d " + a; }
    public static String e(JSONObject a) { return "l3_2.e " + a; }
    public static String l(String a) { return "l3_2.l " + a; }
    public static String m(String a) { return "l3_2.m " + a; }
    public static String h(String a) { return "l3_2.h " + a; }
    public static String c(String a) { return "l3_2.c " + a; }
    public static String b(String a) { return "l3_2.b " + a; }
    public static String i(String a) { return "l3_2.i " + a; }
    public static String j(String a) { return "l3_2.j " + a; }
    public static String k(String a) { return "l3_2.k " + a; }
    public static String e(String a) { return "l3_2.e " + a; }
    public static String c() { return "l3_2.c"; }
    public static String b() { return "l3_2.b"; }
    public static String d() { return "l3_2.d"; }
    public static String f(String a) { return "l3_2.f " + a; }
    public static String a(String a, String b) { return "l3_2.a " + a + " " + b; }
}
