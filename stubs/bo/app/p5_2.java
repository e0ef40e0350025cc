// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class p5_2 {
    public static String a() { return "p5_2.a"; }
    public static String d() { return "p5_2.d"; }
    public static String b() { return "p5_2.b"; }
    public static String a(String a) { return "p5_2.a " + a; }
    public static String c() { return "p5_2.c"; }
    public static String e() { return "p5_2.e"; }
}
