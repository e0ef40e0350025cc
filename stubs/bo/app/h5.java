// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class h5 {
    public Object last;
    public static String b(String a) { return "h5.b " + a; }
    public static String d() { return "h5.d"; }
    public static String e() { return "h5.e"; }
    public static String c() { return "h5.c"; }
    public static String b() { return "h5.b"; }
    public static String a(p9 a) { return "h5.a " + a; }
    public static String a(boolean a, String b, String c) { return "h5.a " + a + " " + b + " " + c; }
    public static void a(h5 a, yc b) { a.last = b; }
    public static void a(h5 a, ad b) { a.last = b; }
    public static void a(h5 a, p9 b) { a.last = b; }
    public static void a(h5 a, i5 b) { a.last = b; }
}
