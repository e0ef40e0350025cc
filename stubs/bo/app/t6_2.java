// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class t6_2 {
    public static String e(String a) { return "t6_2.e " + a; }
    public static String f(String a) { return "t6_2.f " + a; }
}
