// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class e6 {
    public static String a(String a) { return "e6.a " + a; }
}
