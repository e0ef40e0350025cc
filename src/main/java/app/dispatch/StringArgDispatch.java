/*
 * Defers a call that takes one String. The constructor stores the string with a selector, and
 * invoke hands the string to the static target that selector names and returns its result.
 * Selectors 0 to 2 go to sd, 3 to 7 to t6, v6 and w6, 8 to 17 to z0, and 18 to 28 plus any other
 * value to the Braze class.
 */
package app.dispatch;

import bo.app.sd;
import bo.app.t6;
import bo.app.v6;
import bo.app.w6;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class StringArgDispatch implements Function0 {
    public final int selector;
    /**
     * Held by reference, so the same String reaches the target on each invoke.
     */
    public final String value;

    public StringArgDispatch(final String value, final int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // The string is passed as is, so each target handles null or empty input. The z0 and sd
        // calls here take one argument and are different overloads from the two-argument ones in
        // TwoStringArgDispatch.
        switch (this.selector) {
            // Any selector outside 0 to 28 calls Braze.n, so selector 29, for example, behaves as
            // one more Braze case rather than failing.
            default:
                return Braze.n(this.value);
            case 28:
                return Braze.y1(this.value);
            case 27:
                return Braze.z1(this.value);
            case 26:
                return Braze.s2(this.value);
            case 25:
                return Braze.h2(this.value);
            case 24:
                return Braze.l2(this.value);
            case 23:
                return Braze.i1(this.value);
            case 22:
                return Braze.z2(this.value);
            case 21:
                return Braze.n0(this.value);
            case 20:
                return Braze.I(this.value);
            case 19:
                return Braze.G0(this.value);
            case 18:
                return Braze.s(this.value);
            // Selectors 8 to 17 all call z0, each through a different one-argument method, and the
            // letters follow no order: 8 is s and 9 is d.
            case 17:
                return bo.app.z0.h(this.value);
            case 16:
                return bo.app.z0.n(this.value);
            case 15:
                return bo.app.z0.p(this.value);
            case 14:
                return bo.app.z0.b(this.value);
            case 13:
                return bo.app.z0.q(this.value);
            case 12:
                return bo.app.z0.l(this.value);
            case 11:
                return bo.app.z0.j(this.value);
            case 10:
                return bo.app.z0.f(this.value);
            case 9:
                return bo.app.z0.d(this.value);
            case 8:
                return bo.app.z0.s(this.value);
            case 7:
                return w6.b(this.value);
            case 6:
                return w6.d(this.value);
            case 5:
                return v6.b(this.value);
            case 4:
                return t6.e(this.value);
            case 3:
                return t6.f(this.value);
            case 2:
                return sd.e(this.value);
            case 1:
                return sd.d(this.value);
            case 0:
                return sd.c(this.value);
        }
    }
}
