// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class v5 {
    public static CharSequence b(long a, gb b) { return b + " " + a; }
    public static String a(gb a, long b, long c, qd d) { return "v5.a " + a + " " + b + " " + c + " " + d; }
    public static String a(gb a, long b) { return "v5.a " + a + " " + b; }
    public static String a(v5 a, long b) { return "v5.a " + a + " " + b; }
    public static String d(v5 a, long b) { return "v5.d " + a + " " + b; }
    public static String c(v5 a, long b) { return "v5.c " + a + " " + b; }
    public static String b(v5 a, long b) { return "v5.b " + a + " " + b; }
}
