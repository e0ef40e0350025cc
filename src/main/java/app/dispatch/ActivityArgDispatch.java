/*
 * Defers a call that takes an Activity. The constructor stores the Activity and a selector, and
 * invoke, the Kotlin Function0 entry point, passes the Activity to one static method chosen by
 * that selector and returns its result unchanged. Selectors 0 to 8 pick fixed targets in l1,
 * BrazeActivityLifecycleCallbackListener and BrazeInAppMessageManager.
 */
package app.dispatch;

import android.app.Activity;

import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class ActivityArgDispatch implements Function0 {
    public final int selector;
    public final Activity activity;

    public ActivityArgDispatch(final Activity activity, final int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Selector 9, any higher value and any negative value all reach the default,
        // BrazeInAppMessageManager.F, so a wrong selector still calls a method rather than
        // failing.
        switch (this.selector) {
            default:
                return BrazeInAppMessageManager.F(this.activity);
            case 8:
                return BrazeInAppMessageManager.P(this.activity);
            case 7:
                return BrazeInAppMessageManager.I(this.activity);
            case 6:
                return BrazeActivityLifecycleCallbackListener.c(this.activity);
            case 5:
                return BrazeActivityLifecycleCallbackListener.i(this.activity);
            case 4:
                return BrazeActivityLifecycleCallbackListener.f(this.activity);
            case 3:
                return BrazeActivityLifecycleCallbackListener.a(this.activity);
            case 2:
                return BrazeActivityLifecycleCallbackListener.g(this.activity);
            case 1:
                return bo.app.l1.b(this.activity);
            case 0:
                return bo.app.l1.d(this.activity);
        }
    }
}
