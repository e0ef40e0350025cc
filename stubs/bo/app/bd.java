// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

import java.util.Set;

public class bd {
    public static String b(d7 a) { return "bd.b " + a; }
    public static String c(d7 a) { return "bd.c " + a; }
    public static String b(Set a) { return "bd.b " + a; }
    public static String a(String a) { return "bd.a " + a; }
    public static String c() { return "bd.c"; }
    public static String b() { return "bd.b"; }
}
