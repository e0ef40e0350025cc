// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class c0 {
    public static String b() { return "c0.b"; }
    public static String a() { return "c0.a"; }
}
