// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class xb {
    public static String a(a8 a) { return "xb.a " + a; }
    public static String m() { return "xb.m"; }
}
