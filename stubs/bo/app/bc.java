// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class bc {
    public static String a(a8 a) { return "bc.a " + a; }
    public static String d() { return "bc.d"; }
}
