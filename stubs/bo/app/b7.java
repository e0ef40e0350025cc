// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class b7 {
    public static String a(ib a) { return "b7.a " + a; }
}
