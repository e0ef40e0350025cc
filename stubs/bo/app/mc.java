// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

import org.json.JSONObject;

public class mc {
    public static String m(JSONObject a) { return "mc.m " + a; }
    public static String a(mc a) { return "mc.a " + a; }
    public static String i() { return "mc.i"; }
    public static String l() { return "mc.l"; }
    public static String g() { return "mc.g"; }
    public static String h() { return "mc.h"; }
    public static String m() { return "mc.m"; }
    public static String j() { return "mc.j"; }
    public static String n() { return "mc.n"; }
    public static String o() { return "mc.o"; }
    public static String k() { return "mc.k"; }
}
