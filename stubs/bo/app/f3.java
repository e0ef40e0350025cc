// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class f3 {
    public static String a(String a) { return "f3.a " + a; }
}
