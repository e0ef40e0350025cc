// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class p1 {
    public static String d() { return "p1.d"; }
    public static String h() { return "p1.h"; }
    public static String i() { return "p1.i"; }
    public static String j() { return "p1.j"; }
    public static String k() { return "p1.k"; }
    public static String l() { return "p1.l"; }
    public static String g() { return "p1.g"; }
    public static String b(p1 a) { return "p1.b " + a; }
    public static String a(p1 a) { return "p1.a " + a; }
    public static String c(p1 a) { return "p1.c " + a; }
    public static String a(String a) { return "p1.a " + a; }
}
