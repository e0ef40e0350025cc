// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class rc {
    public static String b(mc a) { return "rc.b " + a; }
    public static String a(String a, String b) { return "rc.a " + a + " " + b; }
    public static String Q() { return "rc.Q"; }
    public static String O() { return "rc.O"; }
    public static String P() { return "rc.P"; }
}
