// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class p_2 {
    public static String c(m_2 a) { return "p_2.c " + a; }
    public static String b(m_2 a) { return "p_2.b " + a; }
    public static String a(String a) { return "p_2.a " + a; }
}
