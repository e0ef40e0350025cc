// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class l4 {
    public static String a() { return "l4.a"; }
}
