// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class oa_2 {
    public Object last;
    public static void a(oa_2 a, pa_2 b) { a.last = b; }
    public static String b(String a) { return "oa_2.b " + a; }
}
