// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class oe {
    public static String a() { return "oe.a"; }
    public static String b() { return "oe.b"; }
    public static String c() { return "oe.c"; }
    public static String d() { return "oe.d"; }
    public static String e() { return "oe.e"; }
    public static String f() { return "oe.f"; }
}
