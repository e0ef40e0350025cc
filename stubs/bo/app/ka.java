// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class ka {
    public static String b(String a) { return "ka.b " + a; }
}
