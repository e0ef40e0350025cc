// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class b {
    public static String a(b a) { return "b.a " + a; }
    public static String b(b a) { return "b.b " + a; }
    public static String b() { return "b.b"; }
}
