// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

import org.json.JSONObject;

public class q5 {
    public static String a(JSONObject a) { return "q5.a " + a; }
    public static String d(String a) { return "q5.d " + a; }
    public static String c(String a) { return "q5.c " + a; }
    public static String b(String a) { return "q5.b " + a; }
    public static String a(String a) { return "q5.a " + a; }
    public static String b(String a, String b) { return "q5.b " + a + " " + b; }
    public static String a(String a, String b) { return "q5.a " + a + " " + b; }
    public static String a() { return "q5.a"; }
}
