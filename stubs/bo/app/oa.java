// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class oa {
    public Object last;
    public static void a(oa a, pa b) { a.last = b; }
    public static String b(String a) { return "oa.b " + a; }
}
