// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class de {
    public static String a(long a) { return "de.a " + a; }
    public static String a(String a) { return "de.a " + a; }
    public static String k() { return "de.k"; }
    public static String b() { return "de.b"; }
    public static String g() { return "de.g"; }
    public static String h() { return "de.h"; }
    public static String i() { return "de.i"; }
    public static String e() { return "de.e"; }
    public static String d() { return "de.d"; }
}
