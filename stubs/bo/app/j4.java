// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class j4 {
    public static String d() { return "j4.d"; }
    public static String c() { return "j4.c"; }
    public static String b() { return "j4.b"; }
    public static String a() { return "j4.a"; }
}
