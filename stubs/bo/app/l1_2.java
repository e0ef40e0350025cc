// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

import android.app.Activity;

public class l1_2 {
    public static String b(Activity a) { return "l1_2.b " + a; }
    public static String d(Activity a) { return "l1_2.d " + a; }
    public static String b(d7_2 a) { return "l1_2.b " + a; }
    public static String c(d7_2 a) { return "l1_2.c " + a; }
    public static String d(d7_2 a) { return "l1_2.d " + a; }
    public static String e(d7_2 a) { return "l1_2.e " + a; }
    public static String f(d7_2 a) { return "l1_2.f " + a; }
    public static String b(long a) { return "l1_2.b " + a; }
    public static String b(String a) { return "l1_2.b " + a; }
    public static String g() { return "l1_2.g"; }
    public static String E() { return "l1_2.E"; }
    public static String F() { return "l1_2.F"; }
    public static String s() { return "l1_2.s"; }
    public static String c() { return "l1_2.c"; }
    public static String b(Throwable a) { return "l1_2.b " + a; }
}
