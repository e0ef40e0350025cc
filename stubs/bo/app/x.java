// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class x {
    public static String c(String a, String b) { return "x.c " + a + " " + b; }
    public static String b(String a, String b) { return "x.b " + a + " " + b; }
    public static String a(String a, String b) { return "x.a " + a + " " + b; }
    public static String d(String a, String b) { return "x.d " + a + " " + b; }
}
