// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class id {
    public static String b(gb a, long b) { return "id.b " + a + " " + b; }
}
