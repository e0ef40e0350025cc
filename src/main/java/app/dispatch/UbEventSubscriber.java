/*
 * Lets one class subscribe a ub to two event types. trigger passes the target and the event to
 * ub.a, casting the event to wa for selector 0 and to vb otherwise.
 */
package app.dispatch;

import bo.app.ub;
import bo.app.vb;
import bo.app.wa;

import com.braze.events.IEventSubscriber;

public final class UbEventSubscriber implements IEventSubscriber {
    public final int selector;
    public final ub target;

    public UbEventSubscriber(final ub target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void trigger(final Object o) {
        switch (this.selector) {
            default:
                ub.a(this.target, (vb) o);
                return;
            case 0:
                ub.a(this.target, (wa) o);
                return;
        }
    }
}
