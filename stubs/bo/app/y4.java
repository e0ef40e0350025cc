// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class y4 {
    public Object last;
    public static String a(d7 a) { return "y4.a " + a; }
    public static String c() { return "y4.c"; }
    public static String b() { return "y4.b"; }
    public static String d() { return "y4.d"; }
    public static String a() { return "y4.a"; }
    public static void a(y4 a, w4 b) { a.last = b; }
}
