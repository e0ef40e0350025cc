package app.dispatch;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

/**
 * Holds a Throwable for a later call. Selector 0 goes to l1.b; any other value goes to Braze.K1.
 */
public final class ThrowableCall implements Function0 {
    public final int selector;
    public final Throwable error;

    public ThrowableCall(final Throwable error, final int selector) {
        this.selector = selector;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            default:
                return Braze.K1(this.error);
            case 0:
                return bo.app.l1.b(this.error);
        }
    }
}
