// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class k8 {
    public static String a(String a) { return "k8.a " + a; }
}
