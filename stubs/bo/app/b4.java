// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class b4 {
    public static String c() { return "b4.c"; }
    public static String b() { return "b4.b"; }
    public static String a() { return "b4.a"; }
}
