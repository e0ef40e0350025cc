// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class b_2 {
    public static String a(b_2 a) { return "b_2.a " + a; }
    public static String b(b_2 a) { return "b_2.b " + a; }
    public static String b() { return "b_2.b"; }
}
