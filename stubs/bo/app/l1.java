// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

import android.app.Activity;

public class l1 {
    public static String b(Activity a) { return "l1.b " + a; }
    public static String d(Activity a) { return "l1.d " + a; }
    public static String b(d7 a) { return "l1.b " + a; }
    public static String c(d7 a) { return "l1.c " + a; }
    public static String d(d7 a) { return "l1.d " + a; }
    public static String e(d7 a) { return "l1.e " + a; }
    public static String f(d7 a) { return "l1.f " + a; }
    public static String b(long a) { return "l1.b " + a; }
    public static String b(String a) { return "l1.b " + a; }
    public static String g() { return "l1.g"; }
    public static String E() { return "l1.E"; }
    public static String F() { return "l1.F"; }
    public static String s() { return "l1.s"; }
    public static String c() { return "l1.c"; }
    public static String b(Throwable a) { return "l1.b " + a; }
}
