/*
 * Stores only a selector and, on invoke, calls the matching static no-argument method and returns
 * its result as an Object. Nothing is cached, so each invoke calls the target again. Targets sit
 * in ascending order by class: a6 for 0 and 1, ae for 2, then b, b4, bb, bc, bd, c, c0, c5, cd, d
 * and d6, and de for 22 to 28.
 */
package app.dispatch;

import bo.app.a6;
import bo.app.ae;
import bo.app.b4;
import bo.app.bb;
import bo.app.bc;
import bo.app.bd;
import bo.app.c5;
import bo.app.cd;
import bo.app.d6;
import bo.app.de;
import bo.app.e5;

import kotlin.jvm.functions.Function0;

/**
 * Calls that take no arguments share this one class, keyed by selector. Cases 0 to 28 map to fixed
 * static methods. Any other value, including a negative one, reaches the default e5.a().
 */
public final class NoArgStaticDispatch implements Function0 {
    public final int selector;

    public NoArgStaticDispatch(final int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Java does not care about case order here; only the label decides the target, so listing
        // default first still leaves it as the fallback.
        switch (this.selector) {
            default:
                return e5.a();
            case 28:
                return de.k();
            case 27:
                return de.b();
            case 26:
                return de.g();
            case 25:
                return de.h();
            case 24:
                return de.i();
            case 23:
                return de.e();
            case 22:
                return de.d();
            case 21:
                return d6.b();
            case 20:
                return bo.app.d.b();
            case 19:
                return cd.d();
            case 18:
                return cd.c();
            case 17:
                return cd.b();
            case 16:
                return c5.m();
            case 15:
                return bo.app.c0.b();
            case 14:
                return bo.app.c0.a();
            case 13:
                return bo.app.c.b();
            case 12:
                return bd.c();
            case 11:
                return bd.b();
            case 10:
                return bc.d();
            case 9:
                return bb.c();
            case 8:
                return bb.b();
            case 7:
                return bb.a();
            case 6:
                return b4.c();
            case 5:
                return b4.b();
            case 4:
                return b4.a();
            case 3:
                return bo.app.b.b();
            case 2:
                // This is the no-argument ae.a. Other classes here call ae.a with an int or with
                // longs, and those are separate overloads.
                return ae.a();
            case 1:
                return a6.Z();
            case 0:
                return a6.Y();
        }
    }
}
