// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class v6 {
    public static String b(String a) { return "v6.b " + a; }
    public static String a(String a, String b) { return "v6.a " + a + " " + b; }
}
