// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

import kotlin.Unit;
import org.json.JSONObject;

public class ne {
    public Object last;
    public static Unit a(ne a, String b) { a.last = b; return Unit.INSTANCE; }
    public static String e() { return "ne.e"; }
    public static String f() { return "ne.f"; }
    public static String d() { return "ne.d"; }
    public static String i() { return "ne.i"; }
    public static String k() { return "ne.k"; }
    public static String m() { return "ne.m"; }
    public static String a(String a, JSONObject b) { return "ne.a " + a + " " + b; }
    public static String d(String a, Object b) { return "ne.d " + a + " " + b; }
    public static String b(String a, Object b) { return "ne.b " + a + " " + b; }
    public static String a(String a) { return "ne.a " + a; }
}
