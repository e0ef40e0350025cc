// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package bo.app;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.models.Banner;

public class q_2 {
    public Object last;
    public static String c(Banner a) { return "q_2.c " + a; }
    public static String d(Banner a) { return "q_2.d " + a; }
    public static String b(Banner a) { return "q_2.b " + a; }
    public static String a(Banner a) { return "q_2.a " + a; }
    public static String a(long a) { return "q_2.a " + a; }
    public static String a(m_2 a) { return "q_2.a " + a; }
    public static String b(m_2 a) { return "q_2.b " + a; }
    public static String c(String a) { return "q_2.c " + a; }
    public static String b(String a) { return "q_2.b " + a; }
    public static String i(String a) { return "q_2.i " + a; }
    public static String h(String a) { return "q_2.h " + a; }
    public static String e(String a) { return "q_2.e " + a; }
    public static String d(String a) { return "q_2.d " + a; }
    public static String f(String a) { return "q_2.f " + a; }
    public static String b(String a, String b) { return "q_2.b " + a + " " + b; }
    public static String a(BrazeUserChangeEvent a) { return "q_2.a " + a; }
    public static String b(BrazeUserChangeEvent a) { return "q_2.b " + a; }
    public static String c() { return "q_2.c"; }
    public static String k() { return "q_2.k"; }
    public static String g() { return "q_2.g"; }
    public static String h() { return "q_2.h"; }
    public static String j() { return "q_2.j"; }
    public static String f() { return "q_2.f"; }
    public static String e() { return "q_2.e"; }
    public static String a() { return "q_2.a"; }
    public static String b() { return "q_2.b"; }
    public static String m() { return "q_2.m"; }
    public static void a(q_2 a, wa b) { a.last = b; }
    public static void a(q_2 a, t_2 b) { a.last = b; }
    public static void a(q_2 a, s_2 b) { a.last = b; }
    public static void a(q_2 a, BrazeUserChangeEvent b) { a.last = b; }
    public static void a(q_2 a, w2_2 b) { a.last = b; }
}
