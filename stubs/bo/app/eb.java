// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class eb {
    public static String b(eb a, long b) { return "eb.b " + a + " " + b; }
    public static String a(eb a, long b) { return "eb.a " + a + " " + b; }
    public static String a(gb a, long b, long c, eb d) { return "eb.a " + a + " " + b + " " + c + " " + d; }
    public static String b(long a, gb b) { return "eb.b " + a + " " + b; }
    public static String g() { return "eb.g"; }
    public static String e() { return "eb.e"; }
    public static String d() { return "eb.d"; }
    public static String i() { return "eb.i"; }
    public static String b() { return "eb.b"; }
    public static String a(p9 a) { return "eb.a " + a; }
    public static CharSequence b(long a, v5 b) { return b + " " + a; }
}
