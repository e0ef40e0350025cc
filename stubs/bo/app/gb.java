// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class gb {
    public static String a(gb a, long b) { return "gb.a " + a + " " + b; }
    public static String a(gb a, hb b, long c) { return "gb.a " + a + " " + b + " " + c; }
}
