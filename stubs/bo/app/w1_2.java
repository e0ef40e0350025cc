// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class w1_2 {
    public static String b(l9_2 a) { return "w1_2.b " + a; }
    public static String e(l9_2 a) { return "w1_2.e " + a; }
    public static String a(l9_2 a) { return "w1_2.a " + a; }
    public static String c(l9_2 a) { return "w1_2.c " + a; }
    public static String d(l9_2 a) { return "w1_2.d " + a; }
    public static String a(long a) { return "w1_2.a " + a; }
}
