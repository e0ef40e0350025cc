// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class z5_2 {
    public static String b(d7_2 a) { return "z5_2.b " + a; }
}
