// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class m3_2 {
    public static String m() { return "m3_2.m"; }
}
