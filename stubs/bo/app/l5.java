// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class l5 {
    public static String a(Exception a) { return "l5.a " + a; }
    public static String a() { return "l5.a"; }
}
