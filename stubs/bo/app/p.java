// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class p {
    public static String c(m a) { return "p.c " + a; }
    public static String b(m a) { return "p.b " + a; }
    public static String a(String a) { return "p.a " + a; }
}
