// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class qa_2 {
    public static String n() { return "qa_2.n"; }
    public static String m() { return "qa_2.m"; }
}
