// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class o_2 {
    public static String a(m_2 a) { return "o_2.a " + a; }
    public static String b(m_2 a) { return "o_2.b " + a; }
}
