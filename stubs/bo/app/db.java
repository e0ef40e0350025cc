// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class db {
    public static String b(z9 a) { return "db.b " + a; }
}
