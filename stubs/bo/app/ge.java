// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class ge {
    public static String c(String a) { return "ge.c " + a; }
    public static String a(String a) { return "ge.a " + a; }
    public static String b(String a) { return "ge.b " + a; }
    public static String a(long a, x7 b) { return "ge.a " + a + " " + b; }
    public static String b(long a, x7 b) { return "ge.b " + a + " " + b; }
    public static String b() { return "ge.b"; }
}
