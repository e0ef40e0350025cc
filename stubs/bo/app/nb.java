// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class nb {
    public static String a(String a) { return "nb.a " + a; }
}
