package app.dispatch;

import bo.app.eb;
import bo.app.h5_2;
import bo.app.p9_2;

import kotlin.jvm.functions.Function0;

/**
 * Defers a call that takes a p9_2 payload. Selector 0 goes to eb.a; any other value goes to
 * h5_2.a.
 */
public final class P9ArgDispatch implements Function0 {
    public final int selector;
    public final p9_2 payload;

    public P9ArgDispatch(final p9_2 payload, final int selector) {
        this.selector = selector;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            default:
                return h5_2.a(this.payload);
            case 0:
                return eb.a(this.payload);
        }
    }
}
