// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class q9_2 {
    public static String a(String a) { return "q9_2.a " + a; }
    public static String c(String a) { return "q9_2.c " + a; }
    public static String b() { return "q9_2.b"; }
}
