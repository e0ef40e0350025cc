// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class e4 {
    public static String a(String a) { return "e4.a " + a; }
}
