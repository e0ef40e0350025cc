// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class qa {
    public static String n() { return "qa.n"; }
    public static String m() { return "qa.m"; }
}
