// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class h7_2 {
    public static String b(String a) { return "h7_2.b " + a; }
}
