// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class q6_2 {
    public static String n() { return "q6_2.n"; }
    public static String o() { return "q6_2.o"; }
    public static String m() { return "q6_2.m"; }
}
