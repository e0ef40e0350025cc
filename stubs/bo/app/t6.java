// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class t6 {
    public static String e(String a) { return "t6.e " + a; }
    public static String f(String a) { return "t6.f " + a; }
}
