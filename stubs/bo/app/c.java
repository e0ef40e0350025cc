// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class c {
    public static String a(Exception a) { return "c.a " + a; }
    public static String b() { return "c.b"; }
}
