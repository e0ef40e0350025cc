// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

import java.util.Map;

public class ma_2 {
    public static String a(Map.Entry a, long b) { return "ma_2.a " + a + " " + b; }
    public static String b() { return "ma_2.b"; }
    public static String b(String a) { return "ma_2.b " + a; }
}
