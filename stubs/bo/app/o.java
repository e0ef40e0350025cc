// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class o {
    public static String a(m a) { return "o.a " + a; }
    public static String b(m a) { return "o.b " + a; }
}
