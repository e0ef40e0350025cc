// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

import android.net.Uri;

/**
 * Each method only returns its label and arguments, not the SDK's text.
 */
public class sd {
    public static String e(String a) { return "sd.e " + a; }
    public static String d(String a) { return "sd.d " + a; }
    public static String c(String a) { return "sd.c " + a; }
    public static String a(String a) { return "sd.a " + a; }
    public static String b(String a) { return "sd.b " + a; }
    public static String c(String a, String b) { return "sd.c " + a + " " + b; }
    public static String b(String a, String b) { return "sd.b " + a + " " + b; }
    public static String a(String a, String b) { return "sd.a " + a + " " + b; }
    public static String a(Uri a, String b) { return "sd.a " + a + " " + b; }
}
