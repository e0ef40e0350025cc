// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class m4_2 {
    public static String e() { return "m4_2.e"; }
    public static String g() { return "m4_2.g"; }
    public static String i() { return "m4_2.i"; }
    public static String a() { return "m4_2.a"; }
    public static String a(String a) { return "m4_2.a " + a; }
}
