// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class me {
    public static String b() { return "me.b"; }
    public static String a() { return "me.a"; }
}
