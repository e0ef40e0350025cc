// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class i4 {
    public static String b() { return "i4.b"; }
}
