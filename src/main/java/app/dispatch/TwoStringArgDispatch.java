/*
 * Defers a call that takes two Strings. The constructor stores both with a selector, and invoke
 * passes first and then second to the static target the selector picks and returns its result.
 * Selector 0 goes to l3, 1 to q, 2 and 3 to q5, 4 to rc, 5 and 6 to rd, 7 to 9 to sd, 10 to v6, 11
 * to 14 to x, 15 to 24 to z0, 25 to 28 to Braze, and any other value to InAppMessageHtmlBase.p.
 */
package app.dispatch;

import bo.app.l3;
import bo.app.q5;
import bo.app.rc;
import bo.app.rd;
import bo.app.sd;
import bo.app.v6;

import com.braze.Braze;
import com.braze.models.inappmessage.InAppMessageHtmlBase;

import kotlin.jvm.functions.Function0;

public final class TwoStringArgDispatch implements Function0 {
    public final int selector;
    /**
     * Becomes the first argument of every target.
     */
    public final String first;
    /**
     * Becomes the second argument of every target; neither string is checked for null or emptiness
     * here.
     */
    public final String second;

    public TwoStringArgDispatch(final String first, final String second, final int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Argument order matters: swapping first and second at construction changes what each
        // target receives. Classes such as z0, x, sd, rd and q5 each appear under several
        // selectors. A selector therefore names a method, not a class.
        switch (this.selector) {
            // Selector 29 or higher, or any negative value, reaches InAppMessageHtmlBase.p, the
            // only target outside bo.app and Braze.
            default:
                return InAppMessageHtmlBase.p(this.first, this.second);
            case 28:
                return Braze.C2(this.first, this.second);
            case 27:
                return Braze.o2(this.first, this.second);
            case 26:
                return Braze.B0(this.first, this.second);
            case 25:
                return Braze.E0(this.first, this.second);
            // Selectors 15 to 24 call two-argument z0 methods, and several of their letters also
            // appear in the one-argument z0 calls of StringArgDispatch; the argument count decides
            // which overload runs.
            case 24:
                return bo.app.z0.b(this.first, this.second);
            case 23:
                return bo.app.z0.t(this.first, this.second);
            case 22:
                return bo.app.z0.n(this.first, this.second);
            case 21:
                return bo.app.z0.f(this.first, this.second);
            case 20:
                return bo.app.z0.d(this.first, this.second);
            case 19:
                return bo.app.z0.r(this.first, this.second);
            case 18:
                return bo.app.z0.p(this.first, this.second);
            case 17:
                return bo.app.z0.l(this.first, this.second);
            case 16:
                return bo.app.z0.j(this.first, this.second);
            case 15:
                return bo.app.z0.h(this.first, this.second);
            case 14:
                return bo.app.x.c(this.first, this.second);
            case 13:
                return bo.app.x.b(this.first, this.second);
            case 12:
                return bo.app.x.a(this.first, this.second);
            case 11:
                return bo.app.x.d(this.first, this.second);
            case 10:
                return v6.a(this.first, this.second);
            case 9:
                return sd.c(this.first, this.second);
            case 8:
                return sd.b(this.first, this.second);
            case 7:
                return sd.a(this.first, this.second);
            case 6:
                return rd.b(this.first, this.second);
            case 5:
                return rd.a(this.first, this.second);
            case 4:
                return rc.a(this.first, this.second);
            case 3:
                return q5.b(this.first, this.second);
            case 2:
                return q5.a(this.first, this.second);
            case 1:
                return bo.app.q.b(this.first, this.second);
            case 0:
                return l3.a(this.first, this.second);
        }
    }
}
