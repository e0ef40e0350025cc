// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class ub {
    public Object last;
    public static void a(ub a, vb b) { a.last = b; }
    public static void a(ub a, wa b) { a.last = b; }
}
