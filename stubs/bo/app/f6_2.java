// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class f6_2 {
    public static String a(String a) { return "f6_2.a " + a; }
    public static String d() { return "f6_2.d"; }
    public static String c() { return "f6_2.c"; }
    public static String b() { return "f6_2.b"; }
}
