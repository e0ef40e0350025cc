// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze;

import com.braze.enums.GeofenceTransitionType;
import com.braze.models.outgoing.BrazeProperties;
import java.util.Arrays;
import java.util.Set;
import kotlin.Unit;
import org.json.JSONObject;

/**
 * In this stub the String methods return their own label plus any arguments. The Unit methods m2,
 * q, F1, f2 and G do nothing but store their other arguments in the public last field, as a list
 * when there are two, and then return Unit.INSTANCE.
 */
public class Braze {
    public Object last;
    public static String A2(boolean a) { return "Braze.A2 " + a; }
    public static String D0(boolean a) { return "Braze.D0 " + a; }
    public static String j(boolean a) { return "Braze.j " + a; }
    public static String P() { return "Braze.P"; }
    public static String p1() { return "Braze.p1"; }
    public static String u() { return "Braze.u"; }
    public static String C1() { return "Braze.C1"; }
    public static String r() { return "Braze.r"; }
    public static String y2() { return "Braze.y2"; }
    public static String b() { return "Braze.b"; }
    public static String C0() { return "Braze.C0"; }
    public static String U0() { return "Braze.U0"; }
    public static String o1() { return "Braze.o1"; }
    public static String Q() { return "Braze.Q"; }
    public static String R1() { return "Braze.R1"; }
    public static String F0() { return "Braze.F0"; }
    public static String F2() { return "Braze.F2"; }
    public static String y0() { return "Braze.y0"; }
    public static String l1() { return "Braze.l1"; }
    public static String m1() { return "Braze.m1"; }
    public static String O() { return "Braze.O"; }
    public static String P1() { return "Braze.P1"; }
    public static String X1() { return "Braze.X1"; }
    public static String R() { return "Braze.R"; }
    public static String I0() { return "Braze.I0"; }
    public static String U1() { return "Braze.U1"; }
    public static String D2() { return "Braze.D2"; }
    public static String M() { return "Braze.M"; }
    public static String X(Class a) { return "Braze.X " + a; }
    public static String h1(Class a) { return "Braze.h1 " + a; }
    /**
     * The two doubles are boxed into a list in order, so m2(1.5, 2.0, braze) leaves last equal to
     * [1.5, 2.0].
     */
    public static Unit m2(double a, double b, Braze c) { c.last = Arrays.asList(a, b); return Unit.INSTANCE; }
    public static String I2(JSONObject a) { return "Braze.I2 " + a; }
    public static Unit q(Braze a, long b) { a.last = b; return Unit.INSTANCE; }
    public static Unit F1(Braze a, String b, long c) { a.last = Arrays.asList(b, c); return Unit.INSTANCE; }
    public static Unit f2(String a, GeofenceTransitionType b, Braze c) { c.last = Arrays.asList(a, b); return Unit.INSTANCE; }
    public static String V0(String a, BrazeProperties b) { return "Braze.V0 " + a + " " + b; }
    public static Unit G(String a, Braze b, boolean c) { b.last = Arrays.asList(a, c); return Unit.INSTANCE; }
    public static String d(String a, Set b, boolean c) { return "Braze.d " + a + " " + b + " " + c; }
    public static String n(String a) { return "Braze.n " + a; }
    public static String y1(String a) { return "Braze.y1 " + a; }
    public static String z1(String a) { return "Braze.z1 " + a; }
    public static String s2(String a) { return "Braze.s2 " + a; }
    public static String h2(String a) { return "Braze.h2 " + a; }
    public static String l2(String a) { return "Braze.l2 " + a; }
    public static String i1(String a) { return "Braze.i1 " + a; }
    public static String z2(String a) { return "Braze.z2 " + a; }
    public static String n0(String a) { return "Braze.n0 " + a; }
    public static String I(String a) { return "Braze.I " + a; }
    public static String G0(String a) { return "Braze.G0 " + a; }
    public static String s(String a) { return "Braze.s " + a; }
    public static String K1(Throwable a) { return "Braze.K1 " + a; }
    public static String f1(long a, long b) { return "Braze.f1 " + a + " " + b; }
    public static String C2(String a, String b) { return "Braze.C2 " + a + " " + b; }
    public static String o2(String a, String b) { return "Braze.o2 " + a + " " + b; }
    public static String B0(String a, String b) { return "Braze.B0 " + a + " " + b; }
    public static String E0(String a, String b) { return "Braze.E0 " + a + " " + b; }
    public static final class Companion {
        public static String A(boolean a) { return "Braze.Companion.A " + a; }
    }
}
