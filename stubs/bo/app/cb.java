// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class cb {
    public static String a(gb a, long b) { return "cb.a " + a + " " + b; }
    public static String a(gb a, long b, a8 c) { return "cb.a " + a + " " + b + " " + c; }
    public static String a(eb a, gb b, long c) { return "cb.a " + a + " " + b + " " + c; }
}
