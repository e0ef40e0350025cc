// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class q9 {
    public static String a(String a) { return "q9.a " + a; }
    public static String c(String a) { return "q9.c " + a; }
    public static String b() { return "q9.b"; }
}
