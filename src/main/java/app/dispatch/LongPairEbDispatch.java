/*
 * Binds a gb, two longs and an extra object, and on invoke passes them in that order to eb.a for
 * selector 0 or to v5.a for any other selector.
 */
package app.dispatch;

import bo.app.eb;
import bo.app.gb;
import bo.app.qd;
import bo.app.v5;

import kotlin.jvm.functions.Function0;

public final class LongPairEbDispatch implements Function0 {
    public final int selector;
    public final gb target;
    public final long first;
    public final long second;
    /**
     * Cast to eb for selector 0 and to qd otherwise, so an object of the wrong type fails only
     * when invoke runs.
     */
    public final Object extra;

    public LongPairEbDispatch(final gb target, final long first, final long second, final Object extra, final int selector) {
        this.selector = selector;
        this.target = target;
        this.first = first;
        this.second = second;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            default:
                return v5.a(this.target, this.first, this.second, (qd) this.extra);
            case 0:
                return eb.a(this.target, this.first, this.second, (eb) this.extra);
        }
    }
}
