// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class dc {
    public static String a(boolean a) { return "dc.a " + a; }
}
