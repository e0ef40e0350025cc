// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class y5_2 {
    public static String d() { return "y5_2.d"; }
    public static String c() { return "y5_2.c"; }
    public static String b() { return "y5_2.b"; }
    public static String e() { return "y5_2.e"; }
}
