// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class h0 {
    public static String a(String a) { return "h0.a " + a; }
}
