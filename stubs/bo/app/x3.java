// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

/**
 * Methods return labels; the two void a overloads only store their second argument in last.
 */
public class x3 {
    public Object last;
    public static String c(long a) { return "x3.c " + a; }
    public static String d() { return "x3.d"; }
    public static String e() { return "x3.e"; }
    public static String g() { return "x3.g"; }
    public static String h() { return "x3.h"; }
    public static String j() { return "x3.j"; }
    public static String a() { return "x3.a"; }
    public static String c(x3 a) { return "x3.c " + a; }
    public static String d(x3 a) { return "x3.d " + a; }
    public static String b(x3 a) { return "x3.b " + a; }
    public static String a(x3 a) { return "x3.a " + a; }
    public static String b(long a, x3 b) { return "x3.b " + a + " " + b; }
    public static String a(long a, x3 b) { return "x3.a " + a + " " + b; }
    public static void a(x3 a, yc b) { a.last = b; }
    public static void a(x3 a, ad b) { a.last = b; }
}
