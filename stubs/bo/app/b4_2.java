// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class b4_2 {
    public static String c() { return "b4_2.c"; }
    public static String b() { return "b4_2.b"; }
    public static String a() { return "b4_2.a"; }
}
