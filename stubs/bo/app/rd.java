// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class rd {
    public static String c(String a) { return "rd.c " + a; }
    public static String a(String a) { return "rd.a " + a; }
    public static String b(String a, String b) { return "rd.b " + a + " " + b; }
    public static String a(String a, String b) { return "rd.a " + a + " " + b; }
}
