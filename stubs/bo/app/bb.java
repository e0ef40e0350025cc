// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class bb {
    public static String c() { return "bb.c"; }
    public static String b() { return "bb.b"; }
    public static String a() { return "bb.a"; }
}
