// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

/**
 * Here c returns flag and d its negation; the rest return labels.
 */
public class w6 {
    public static boolean flag;
    public static boolean c() { return flag; }
    public static boolean d() { return !flag; }
    public static String j() { return "w6.j"; }
    public static String k() { return "w6.k"; }
    public static String f() { return "w6.f"; }
    public static String g() { return "w6.g"; }
    public static String h() { return "w6.h"; }
    public static String i() { return "w6.i"; }
    public static String e() { return "w6.e"; }
    public static String b() { return "w6.b"; }
    public static String a(Object a) { return "w6.a " + a; }
    public static String b(String a) { return "w6.b " + a; }
    public static String d(String a) { return "w6.d " + a; }
}
