package app.dispatch;

import bo.app.ae;

import kotlin.jvm.functions.Function0;

/**
 * Passes three longs in order. Selector 0 calls ae.a; any other value calls m1.a. ae.a is also
 * called with no arguments, with an int and with two longs, and the argument count picks the
 * overload.
 */
public final class ThreeLongArgDispatch implements Function0 {
    public final int selector;
    public final long first;
    public final long second;
    public final long third;

    public ThreeLongArgDispatch(final long first, final long second, final long third, final int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            default:
                return bo.app.m1.a(this.first, this.second, this.third);
            case 0:
                return ae.a(this.first, this.second, this.third);
        }
    }
}
