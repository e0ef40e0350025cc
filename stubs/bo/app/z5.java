// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class z5 {
    public static String b(d7 a) { return "z5.b " + a; }
}
