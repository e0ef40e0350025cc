package app.dispatch;

import bo.app.eb;
import bo.app.h5;
import bo.app.p9;

import kotlin.jvm.functions.Function0;

/**
 * Defers a call that takes a p9 payload. Selector 0 goes to eb.a; any other value goes to
 * h5.a.
 */
public final class P9ArgDispatch implements Function0 {
    public final int selector;
    public final p9 payload;

    public P9ArgDispatch(final p9 payload, final int selector) {
        this.selector = selector;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            default:
                return h5.a(this.payload);
            case 0:
                return eb.a(this.payload);
        }
    }
}
