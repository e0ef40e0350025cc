// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class c5 {
    public static String m() { return "c5.m"; }
}
