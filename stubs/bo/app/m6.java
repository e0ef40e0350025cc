// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

import com.braze.models.FeatureFlag;

public class m6 {
    public Object last;
    public static String b(FeatureFlag a) { return "m6.b " + a; }
    public static String a(FeatureFlag a) { return "m6.a " + a; }
    public static String a(m6 a, long b) { return "m6.a " + a + " " + b; }
    public static String a(long a) { return "m6.a " + a; }
    public static String b() { return "m6.b"; }
    public static String i() { return "m6.i"; }
    public static String d() { return "m6.d"; }
    public static String e() { return "m6.e"; }
    public static String j() { return "m6.j"; }
    public static String b(String a) { return "m6.b " + a; }
    public static String a(String a) { return "m6.a " + a; }
    public static String d(String a) { return "m6.d " + a; }
    public static void a(m6 a, xa b) { a.last = b; }
    public static void a(m6 a, wa b) { a.last = b; }
    public static void a(m6 a, p6 b) { a.last = b; }
    public static void a(m6 a, o6 b) { a.last = b; }
    public static void a(m6 a, w2 b) { a.last = b; }
}
