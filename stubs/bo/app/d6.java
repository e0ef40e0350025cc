// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class d6 {
    public static String b(Class a) { return "d6.b " + a; }
    public static String c(Class a) { return "d6.c " + a; }
    public static String d(Class a) { return "d6.d " + a; }
    public static String a(Class a, d6 b) { return "d6.a " + a + " " + b; }
    public static String b(Class a, d6 b) { return "d6.b " + a + " " + b; }
    public static String e(Class a, Object b) { return "d6.e " + a + " " + b; }
    public static String c(Class a, Object b) { return "d6.c " + a + " " + b; }
    public static String d(Class a, Object b) { return "d6.d " + a + " " + b; }
    public static String b() { return "d6.b"; }
}
