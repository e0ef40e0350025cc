// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

import java.util.Set;

public class g6_2 {
    public static String b(d7_2 a) { return "g6_2.b " + a; }
    public static String b(Set a) { return "g6_2.b " + a; }
    public static String b() { return "g6_2.b"; }
    public static String a() { return "g6_2.a"; }
}
