// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class l4_2 {
    public static String a() { return "l4_2.a"; }
}
