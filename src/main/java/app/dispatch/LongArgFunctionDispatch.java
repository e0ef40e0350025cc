package app.dispatch;

import bo.app.eb;
import bo.app.gb;
import bo.app.v5;

import kotlin.jvm.functions.Function1;

/**
 * Unlike most dispatchers, this one takes its second operand at invoke time. Selector 0 expects a
 * v5, and any other value expects a gb.
 */
public final class LongArgFunctionDispatch implements Function1 {
    public final int selector;
    public final long value;

    public LongArgFunctionDispatch(final long value, final int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.selector) {
            default:
                return v5.b(this.value, (gb) o);
            case 0:
                return eb.b(this.value, (v5) o);
        }
    }
}
