// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class j4_2 {
    public static String d() { return "j4_2.d"; }
    public static String c() { return "j4_2.c"; }
    public static String b() { return "j4_2.b"; }
    public static String a() { return "j4_2.a"; }
}
