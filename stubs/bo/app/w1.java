// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class w1 {
    public static String b(l9 a) { return "w1.b " + a; }
    public static String e(l9 a) { return "w1.e " + a; }
    public static String a(l9 a) { return "w1.a " + a; }
    public static String c(l9 a) { return "w1.c " + a; }
    public static String d(l9 a) { return "w1.d " + a; }
    public static String a(long a) { return "w1.a " + a; }
}
