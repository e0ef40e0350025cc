// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class q1 {
    public static String a(Object a) { return "q1.a " + a; }
}
