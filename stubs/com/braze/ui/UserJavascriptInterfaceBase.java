// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.ui;

import com.braze.BrazeUser;
import com.braze.enums.Gender;
import com.braze.enums.Month;
import com.braze.enums.NotificationSubscriptionType;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * These setters write into the user's attributes map under their own letter or, for g, v and i,
 * under the first argument.
 */
public class UserJavascriptInterfaceBase {
    public static String t(String a) { return "UserJavascriptInterfaceBase.t " + a; }
    public static String m(String a) { return "UserJavascriptInterfaceBase.m " + a; }
    public static String b(String a) { return "UserJavascriptInterfaceBase.b " + a; }
    public static String h(String a) { return "UserJavascriptInterfaceBase.h " + a; }
    public static String x(String a) { return "UserJavascriptInterfaceBase.x " + a; }
    public static String f(String a) { return "UserJavascriptInterfaceBase.f " + a; }
    public static Unit C(NotificationSubscriptionType a, BrazeUser b) { b.attributes.put("C", a); return Unit.INSTANCE; }
    public static Unit c(NotificationSubscriptionType a, BrazeUser b) { b.attributes.put("c", a); return Unit.INSTANCE; }
    public static Unit g(String a, String b, BrazeUser c) { c.attributes.put(a, b); return Unit.INSTANCE; }
    public static Unit v(String a, String b, BrazeUser c) { c.attributes.put(a, b); return Unit.INSTANCE; }
    public static Unit i(String a, String b, BrazeUser c) { c.attributes.put(a, b); return Unit.INSTANCE; }
    public static Unit B(String a, BrazeUser b) { b.attributes.put("B", a); return Unit.INSTANCE; }
    public static Unit F(String a, BrazeUser b) { b.attributes.put("F", a); return Unit.INSTANCE; }
    public static Unit q(String a, BrazeUser b) { b.attributes.put("q", a); return Unit.INSTANCE; }
    public static Unit y(String a, BrazeUser b) { b.attributes.put("y", a); return Unit.INSTANCE; }
    public static Unit u(String a, BrazeUser b) { b.attributes.put("u", a); return Unit.INSTANCE; }
    public static Unit s(String a, BrazeUser b) { b.attributes.put("s", a); return Unit.INSTANCE; }
    public static Unit z(String a, BrazeUser b) { b.attributes.put("z", a); return Unit.INSTANCE; }
    public static Unit l(String a, BrazeUser b) { b.attributes.put("l", a); return Unit.INSTANCE; }
    public static Unit D(String a, BrazeUser b) { b.attributes.put("D", a); return Unit.INSTANCE; }
    public static Unit j(String a, Double b, Double c, BrazeUser d) { d.attributes.put(a, Arrays.asList(b, c)); return Unit.INSTANCE; }
    /**
     * For 1990, MARCH and 7 this stores "1990-3-7": the month is its ordinal plus one, with no
     * zero padding.
     */
    public static Unit o(Integer a, Month b, Integer c, BrazeUser d) { d.attributes.put("dateOfBirth", a + "-" + (b.ordinal() + 1) + "-" + c); return Unit.INSTANCE; }
    public static Unit G(Gender a, BrazeUser b) { b.attributes.put("gender", a); return Unit.INSTANCE; }
    public static final class Companion {
        public static void a(Function1 a, BrazeUser b) { a.invoke(b); }
    }
}
