// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class ae {
    public static String a(int a) { return "ae.a " + a; }
    public static String a() { return "ae.a"; }
    public static String a(long a, long b, long c) { return "ae.a " + a + " " + b + " " + c; }
    public static String a(long a, long b) { return "ae.a " + a + " " + b; }
}
