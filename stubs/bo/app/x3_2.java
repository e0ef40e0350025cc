// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class x3_2 {
    public Object last;
    public static String c(long a) { return "x3_2.c " + a; }
    public static String d() { return "x3_2.d"; }
    public static String e() { return "x3_2.e"; }
    public static String g() { return "x3_2.g"; }
    public static String h() { return "x3_2.h"; }
    public static String j() { return "x3_2.j"; }
    public static String a() { return "x3_2.a"; }
    public static String c(x3_2 a) { return "x3_2.c " + a; }
    public static String d(x3_2 a) { return "x3_2.d " + a; }
    public static String b(x3_2 a) { return "x3_2.b " + a; }
    public static String a(x3_2 a) { return "x3_2.a " + a; }
    public static String b(long a, x3_2 b) { return "x3_2.b " + a + " " + b; }
    public static String a(long a, x3_2 b) { return "x3_2.a " + a + " " + b; }
    public static void a(x3_2 a, yc b) { a.last = b; }
    public static void a(x3_2 a, ad b) { a.last = b; }
}
