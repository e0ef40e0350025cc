// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class x_2 {
    public static String c(String a, String b) { return "x_2.c " + a + " " + b; }
    public static String b(String a, String b) { return "x_2.b " + a + " " + b; }
    public static String a(String a, String b) { return "x_2.a " + a + " " + b; }
    public static String d(String a, String b) { return "x_2.d " + a + " " + b; }
}
