package app.dispatch;

import bo.app.v5;

import kotlin.jvm.functions.Function0;

/**
 * Binds a v5 and a timestamp. Selectors 0, 1 and 2 call b, c and d, and every other value calls
 * a, so a new selector ends up in a.
 */
public final class V5LongArgDispatch implements Function0 {
    public final int selector;
    public final v5 target;
    public final long timestamp;

    public V5LongArgDispatch(final v5 target, final long timestamp, final int selector) {
        this.selector = selector;
        this.target = target;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            default:
                return v5.a(this.target, this.timestamp);
            case 2:
                return v5.d(this.target, this.timestamp);
            case 1:
                return v5.c(this.target, this.timestamp);
            case 0:
                return v5.b(this.target, this.timestamp);
        }
    }
}
