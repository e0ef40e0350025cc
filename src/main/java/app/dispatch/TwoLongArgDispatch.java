/*
 * Binds two longs, and on invoke passes them in order to ae.a for selector 0 or to Braze.f1 for
 * any other selector, returning the result.
 */
package app.dispatch;

import bo.app.ae;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class TwoLongArgDispatch implements Function0 {
    public final int selector;
    public final long first;
    public final long second;

    public TwoLongArgDispatch(final long first, final long second, final int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Any nonzero selector, negative ones included, calls Braze.f1.
        switch (this.selector) {
            default:
                return Braze.f1(this.first, this.second);
            case 0:
                return ae.a(this.first, this.second);
        }
    }
}
