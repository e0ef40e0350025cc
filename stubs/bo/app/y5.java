// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class y5 {
    public static String d() { return "y5.d"; }
    public static String c() { return "y5.c"; }
    public static String b() { return "y5.b"; }
    public static String e() { return "y5.e"; }
}
