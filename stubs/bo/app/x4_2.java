// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class x4_2 {
    public static String a() { return "x4_2.a"; }
}
