/*
 * Defers one of thirty no-argument static calls. The selector stored at construction is the only
 * state, and invoke calls the matching target and returns its result. Selectors 0 to 4 go to l1
 * and 5 to 7 go to l3, then l4, l5, la, m1, m3, m4, m6 and ma follow in ascending order, and 24 to
 * 28 plus every other value go to mc.
 */
package app.dispatch;

import bo.app.l3;
import bo.app.l4;
import bo.app.l5;
import bo.app.la;
import bo.app.m3;
import bo.app.m4;
import bo.app.m6;
import bo.app.ma;
import bo.app.mc;

import kotlin.jvm.functions.Function0;

public final class NoArgSdkDispatch implements Function0 {
    public final int selector;

    public NoArgSdkDispatch(final int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            // Any selector outside 0 to 28, negative ones included, calls mc.h, in the same class
            // that cases 24 to 28 use, so a bad selector yields an mc result without failing.
            default:
                return mc.h();
            case 28:
                return mc.m();
            case 27:
                return mc.j();
            case 26:
                return mc.n();
            case 25:
                return mc.o();
            case 24:
                return mc.k();
            case 23:
                return ma.b();
            case 22:
                return m6.b();
            case 21:
                return m6.i();
            case 20:
                return m6.d();
            case 19:
                return m6.e();
            case 18:
                return m6.j();
            case 17:
                return m4.e();
            case 16:
                return m4.g();
            case 15:
                return m4.i();
            case 14:
                return m4.a();
            case 13:
                return m3.m();
            case 12:
                return bo.app.m1.d();
            case 11:
                return bo.app.m1.c();
            case 10:
                return la.d();
            case 9:
                return l5.a();
            case 8:
                return l4.a();
            case 7:
                return l3.c();
            case 6:
                return l3.b();
            case 5:
                return l3.d();
            case 4:
                return bo.app.l1.g();
            case 3:
                return bo.app.l1.E();
            case 2:
                return bo.app.l1.F();
            case 1:
                return bo.app.l1.s();
            case 0:
                return bo.app.l1.c();
        }
    }
}
