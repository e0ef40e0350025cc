// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class m4 {
    public static String e() { return "m4.e"; }
    public static String g() { return "m4.g"; }
    public static String i() { return "m4.i"; }
    public static String a() { return "m4.a"; }
    public static String a(String a) { return "m4.a " + a; }
}
