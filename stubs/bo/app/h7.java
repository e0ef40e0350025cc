// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class h7 {
    public static String b(String a) { return "h7.b " + a; }
}
