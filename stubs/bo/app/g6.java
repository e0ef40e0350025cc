// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

import java.util.Set;

public class g6 {
    public static String b(d7 a) { return "g6.b " + a; }
    public static String b(Set a) { return "g6.b " + a; }
    public static String b() { return "g6.b"; }
    public static String a() { return "g6.a"; }
}
