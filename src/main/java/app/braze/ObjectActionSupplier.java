/*
 * Implements Function0 so that any of six different calls can be passed where a no-argument
 * supplier is expected. The call is chosen and its argument is fixed at construction, and nothing
 * runs until invoke. invoke returns whatever the chosen call returns.
 */
package app.braze;

import android.content.pm.ResolveInfo;

import com.braze.IBrazeDeeplinkHandler;
import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.ui.BrazeDeeplinkHandler;
import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.actions.UriAction;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import kotlin.jvm.functions.Function0;

/**
 * Runs one fixed call chosen by kind and casts target to the type that call expects. kind and
 * target must agree, otherwise the cast throws ClassCastException. For example, kind 4 needs an
 * Integer target.
 */
public final  class ObjectActionSupplier implements Function0 {

    /**
     * Chooses the call in invoke: 0 through 4 pick a specific case, and any other value picks the
     * default.
     */
    public final  int kind;
    /**
     * The single argument for the chosen call. It is typed Object and cast only inside invoke, so
     * a wrong type is found only when invoke runs.
     */
    public final Object target;

    /**
     * The constructor takes target first and kind second, which is the reverse of the field order.
     */
    public ObjectActionSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((BrazeDeeplinkHandler.Companion) null).a((IBrazeDeeplinkHandler) this.target);
            case 1:
                return BrazeWebViewClient.g((BrazeWebViewClient) this.target);
            case 2:
                return UriAction.d((ResolveInfo) this.target);
            case 3:
                return ContentCardsFragment.k((ContentCardsUpdatedEvent) this.target);
            case 4:
                return BrazeInAppMessageManager.p((Integer) this.target);
            // Any kind outside 0–4 ends up here, so target must then be a
            // DefaultInAppMessageViewWrapper.
            default:
                return DefaultInAppMessageViewWrapper.b((DefaultInAppMessageViewWrapper) this.target);
        }
    }
}
