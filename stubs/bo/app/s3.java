// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class s3 {
    public static String a(gb a, long b, gb c) { return "s3.a " + a + " " + b + " " + c; }
}
