// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class f6 {
    public static String a(String a) { return "f6.a " + a; }
    public static String d() { return "f6.d"; }
    public static String c() { return "f6.c"; }
    public static String b() { return "f6.b"; }
}
