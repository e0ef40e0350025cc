// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class h5_2 {
    public Object last;
    public static String b(String a) { return "h5_2.b " + a; }
    public static String d() { return "h5_2.d"; }
    public static String e() { return "h5_2.e"; }
    public static String c() { return "h5_2.c"; }
    public static String b() { return "h5_2.b"; }
    public static String a(p9_2 a) { return "h5_2.a " + a; }
    public static String a(boolean a, String b, String c) { return "h5_2.a " + a + " " + b + " " + c; }
    public static void a(h5_2 a, yc b) { a.last = b; }
    public static void a(h5_2 a, ad b) { a.last = b; }
    public static void a(h5_2 a, p9_2 b) { a.last = b; }
    public static void a(h5_2 a, i5_2 b) { a.last = b; }
}
