/*
 * Holds an eb and a long, and on invoke hands both to eb.a when the selector is 0 or to eb.b for
 * every other selector, returning that call's result.
 */
package app.dispatch;

import bo.app.eb;

import kotlin.jvm.functions.Function0;

public final class EbLongCall implements Function0 {
    public final int selector;
    public final eb target;
    public final long timestamp;

    public EbLongCall(final eb target, final long timestamp, final int selector) {
        this.selector = selector;
        this.target = target;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            default:
                return eb.b(this.target, this.timestamp);
            case 0:
                return eb.a(this.target, this.timestamp);
        }
    }
}
