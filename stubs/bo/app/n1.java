// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class n1 {
    public static String a() { return "n1.a"; }
    public static String b() { return "n1.b"; }
}
