// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class m1 {
    public static String a(long a) { return "m1.a " + a; }
    public static String d() { return "m1.d"; }
    public static String c() { return "m1.c"; }
    public static String a(long a, long b, long c) { return "m1.a " + a + " " + b + " " + c; }
}
