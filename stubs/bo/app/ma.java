// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

import java.util.Map;

public class ma {
    public static String a(Map.Entry a, long b) { return "ma.a " + a + " " + b; }
    public static String b() { return "ma.b"; }
    public static String b(String a) { return "ma.b " + a; }
}
