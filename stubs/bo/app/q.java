// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.models.Banner;

public class q {
    public Object last;
    public static String c(Banner a) { return "q.c " + a; }
    public static String d(Banner a) { return "q.d " + a; }
    public static String b(Banner a) { return "q.b " + a; }
    public static String a(Banner a) { return "q.a " + a; }
    public static String a(long a) { return "q.a " + a; }
    public static String a(m a) { return "q.a " + a; }
    public static String b(m a) { return "q.b " + a; }
    public static String c(String a) { return "q.c " + a; }
    public static String b(String a) { return "q.b " + a; }
    public static String i(String a) { return "q.i " + a; }
    public static String h(String a) { return "q.h " + a; }
    public static String e(String a) { return "q.e " + a; }
    public static String d(String a) { return "q.d " + a; }
    public static String f(String a) { return "q.f " + a; }
    public static String b(String a, String b) { return "q.b " + a + " " + b; }
    public static String a(BrazeUserChangeEvent a) { return "q.a " + a; }
    public static String b(BrazeUserChangeEvent a) { return "q.b " + a; }
    public static String c() { return "q.c"; }
    public static String k() { return "q.k"; }
    public static String g() { return "q.g"; }
    public static String h() { return "q.h"; }
    public static String j() { return "q.j"; }
    public static String f() { return "q.f"; }
    public static String e() { return "q.e"; }
    public static String a() { return "q.a"; }
    public static String b() { return "q.b"; }
    public static String m() { return "q.m"; }
    public static void a(q a, wa b) { a.last = b; }
    public static void a(q a, t b) { a.last = b; }
    public static void a(q a, s b) { a.last = b; }
    public static void a(q a, BrazeUserChangeEvent b) { a.last = b; }
    public static void a(q a, w2 b) { a.last = b; }
}
