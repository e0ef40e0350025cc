// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class q6 {
    public static String n() { return "q6.n"; }
    public static String o() { return "q6.o"; }
    public static String m() { return "q6.m"; }
}
