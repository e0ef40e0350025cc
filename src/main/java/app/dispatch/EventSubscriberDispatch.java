/*
 * Adapts IEventSubscriber so one class can serve four event handlers. The constructor stores a
 * target, an extra argument and a selector, and trigger casts all three, plus the event, to the
 * types the chosen static handler expects. The casts are unchecked, so a non-null target, argument
 * or event of the wrong type throws ClassCastException when the event arrives, not at
 * construction.
 */
package app.dispatch;

import android.content.Context;
import android.widget.ListView;

import bo.app.a6;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.events.FeedUpdatedEvent;
import com.braze.events.IEventSubscriber;
import com.braze.ui.BrazeFeedFragment;
import com.braze.ui.BrazeXamarinFormsFeedFragment;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import java.util.concurrent.Semaphore;

public final class EventSubscriberDispatch implements IEventSubscriber {
    public final int selector;
    public final Object target;
    public final Object argument;

    public EventSubscriberDispatch(final Object target, final Object argument, final int selector) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void trigger(final Object o) {
        // Selectors other than 0, 1 and 2, negative ones included, reach the in-app message
        // handler.
        switch (this.selector) {
            default:
                BrazeInAppMessageManager.r((BrazeInAppMessageManager) this.target, (Context) this.argument, (BrazeUserChangeEvent) o);
                return;
            case 2:
                BrazeXamarinFormsFeedFragment.e((ListView) this.argument, (FeedUpdatedEvent) o, (BrazeXamarinFormsFeedFragment) this.target);
                return;
            case 1:
                BrazeFeedFragment.l((ListView) this.argument, (FeedUpdatedEvent) o, (BrazeFeedFragment) this.target);
                return;
            case 0:
                a6.a((a6) this.target, (Semaphore) this.argument, (Throwable) o);
                return;
        }
    }
}
