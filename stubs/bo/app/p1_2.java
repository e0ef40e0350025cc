// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class p1_2 {
    public static String d() { return "p1_2.d"; }
    public static String h() { return "p1_2.h"; }
    public static String i() { return "p1_2.i"; }
    public static String j() { return "p1_2.j"; }
    public static String k() { return "p1_2.k"; }
    public static String l() { return "p1_2.l"; }
    public static String g() { return "p1_2.g"; }
    public static String b(p1_2 a) { return "p1_2.b " + a; }
    public static String a(p1_2 a) { return "p1_2.a " + a; }
    public static String c(p1_2 a) { return "p1_2.c " + a; }
    public static String a(String a) { return "p1_2.a " + a; }
}
