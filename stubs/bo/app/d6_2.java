// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class d6_2 {
    public static String b(Class a) { return "d6_2.b " + a; }
    public static String c(Class a) { return "d6_2.c " + a; }
    public static String d(Class a) { return "d6_2.d " + a; }
    public static String a(Class a, d6_2 b) { return "d6_2.a " + a + " " + b; }
    public static String b(Class a, d6_2 b) { return "d6_2.b " + a + " " + b; }
    public static String e(Class a, Object b) { return "d6_2.e " + a + " " + b; }
    public static String c(Class a, Object b) { return "d6_2.c " + a + " " + b; }
    public static String d(Class a, Object b) { return "d6_2.d " + a + " " + b; }
    public static String b() { return "d6_2.b"; }
}
