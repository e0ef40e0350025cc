// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class e4_2 {
    public static String a(String a) { return "e4_2.a " + a; }
}
