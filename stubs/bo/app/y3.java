// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class y3 {
    public static String m() { return "y3.m"; }
    public static String o() { return "y3.o"; }
}
