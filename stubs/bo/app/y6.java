// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class y6 {
    public static String m() { return "y6.m"; }
}
