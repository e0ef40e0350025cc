/*
 * Defers a call that takes one String, over a second set of targets. The stored string and
 * selector reach invoke, which calls one static method and returns its result. Targets rise by
 * class with the selector: l3 for 0, then m4, m6 and ma up to 5, then nb, ne, oa, p, p1, p5, q,
 * q5, q9, r1 and rd, and sd for 28 and the default.
 */
package app.dispatch;

import bo.app.l3;
import bo.app.m4;
import bo.app.m6;
import bo.app.ma;
import bo.app.nb;
import bo.app.ne;
import bo.app.oa;
import bo.app.p5;
import bo.app.q5;
import bo.app.q9;
import bo.app.rd;
import bo.app.sd;

import kotlin.jvm.functions.Function0;

public final class StringArgSdkDispatch implements Function0 {
    public final int selector;
    /**
     * Passed as is to every target; this class adds no null or empty check of its own.
     */
    public final String value;

    public StringArgSdkDispatch(final String value, final int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // sd.a, m6.b, ma.b and m4.a take a String here, so they are different overloads from
        // the same-named calls elsewhere. The same selector number in StringArgDispatch calls
        // something else.
        switch (this.selector) {
            // Selectors outside 0 to 28 call sd.a, and sd.b sits at 28, so an off-by-one selector
            // of 29 lands on the neighbouring sd method without error.
            default:
                return sd.a(this.value);
            case 28:
                return sd.b(this.value);
            case 27:
                return rd.c(this.value);
            case 26:
                return rd.a(this.value);
            case 25:
                return bo.app.r1.a(this.value);
            case 24:
                return q9.a(this.value);
            case 23:
                return q9.c(this.value);
            case 22:
                return q5.d(this.value);
            case 21:
                return q5.c(this.value);
            case 20:
                return q5.b(this.value);
            case 19:
                return q5.a(this.value);
            // Selectors 12 to 18 all go to q, each to a different method.
            case 18:
                return bo.app.q.c(this.value);
            case 17:
                return bo.app.q.b(this.value);
            case 16:
                return bo.app.q.i(this.value);
            case 15:
                return bo.app.q.h(this.value);
            case 14:
                return bo.app.q.e(this.value);
            case 13:
                return bo.app.q.d(this.value);
            case 12:
                return bo.app.q.f(this.value);
            case 11:
                return p5.a(this.value);
            case 10:
                return bo.app.p1.a(this.value);
            case 9:
                return bo.app.p.a(this.value);
            case 8:
                return oa.b(this.value);
            case 7:
                return ne.a(this.value);
            case 6:
                return nb.a(this.value);
            case 5:
                return ma.b(this.value);
            case 4:
                return m6.b(this.value);
            case 3:
                return m6.a(this.value);
            case 2:
                return m6.d(this.value);
            case 1:
                return m4.a(this.value);
            case 0:
                return l3.f(this.value);
        }
    }
}
