// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

public class cd {
    public static String d() { return "cd.d"; }
    public static String c() { return "cd.c"; }
    public static String b() { return "cd.b"; }
}
