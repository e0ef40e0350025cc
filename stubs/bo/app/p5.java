// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class p5 {
    public static String a() { return "p5.a"; }
    public static String d() { return "p5.d"; }
    public static String b() { return "p5.b"; }
    public static String a(String a) { return "p5.a " + a; }
    public static String c() { return "p5.c"; }
    public static String e() { return "p5.e"; }
}
