/*
 * Defers a no-argument static call chosen by a selector. invoke looks up the selector and returns
 * whatever the target returns, with no state beyond the selector itself. Targets are grouped by
 * class in ascending selector order: eb for 0 to 4, f1 for 5 and 6, then f6, fe, g6, g9, ge, h5,
 * i4, ic, j1 and j4.
 */
package app.dispatch;

import bo.app.eb;
import bo.app.f6;
import bo.app.fe;
import bo.app.g6;
import bo.app.g9;
import bo.app.ge;
import bo.app.h5;
import bo.app.i4;
import bo.app.ic;
import bo.app.j4;

import kotlin.jvm.functions.Function0;

/**
 * Same scheme as the other no-argument dispatchers, over a different set of targets. Cases 0 to 28
 * are explicit, and every other selector ends at j4.d().
 */
public final class NoArgEbDispatch implements Function0 {
    /**
     * The only state. Because it is final and the calls take no arguments, each invoke on one
     * instance repeats the same call.
     */
    public final int selector;

    public NoArgEbDispatch(final int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            default:
                return j4.d();
            case 28:
                return j4.c();
            case 27:
                return j4.b();
            case 26:
                return j4.a();
            case 25:
                return bo.app.j1.a();
            case 24:
                return bo.app.j1.b();
            case 23:
                return ic.b();
            case 22:
                return i4.b();
            case 21:
                return h5.d();
            case 20:
                return h5.e();
            case 19:
                return h5.c();
            case 18:
                return h5.b();
            case 17:
                return ge.b();
            case 16:
                return g9.b();
            case 15:
                return g9.a();
            case 14:
                return g6.b();
            case 13:
                return g6.a();
            case 12:
                return fe.c();
            case 11:
                return fe.b();
            case 10:
                return fe.a();
            case 9:
                return f6.d();
            case 8:
                return f6.c();
            case 7:
                return f6.b();
            case 6:
                return bo.app.f1.b();
            case 5:
                return bo.app.f1.a();
            // Within eb the method letters do not follow selector order: 0 calls b, 1 calls i and
            // 2 calls d, so the number, not the name, decides the call.
            case 4:
                return eb.g();
            case 3:
                return eb.e();
            case 2:
                return eb.d();
            case 1:
                return eb.i();
            case 0:
                return eb.b();
        }
    }
}
