// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class la_2 {
    public static String d() { return "la_2.d"; }
}
