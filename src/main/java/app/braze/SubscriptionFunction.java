/*
 * Captures a notification subscription type and applies it later to the user object passed to
 * invoke. The kind picks one of four static targets: two on the JavaScript interface, then the
 * email and the push subscription steps.
 */
package app.braze;

import com.braze.BrazeUser;
import com.braze.enums.NotificationSubscriptionType;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.brazeactions.steps.SetEmailSubscriptionStep;
import com.braze.ui.actions.brazeactions.steps.SetPushNotificationSubscriptionStep;

import kotlin.jvm.functions.Function1;

public final  class SubscriptionFunction implements Function1 {

    public final  int kind;
    public final NotificationSubscriptionType subscriptionType;

    public SubscriptionFunction(NotificationSubscriptionType notificationSubscriptionType, int kind) {
        this.kind = kind;
        this.subscriptionType = notificationSubscriptionType;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to BrazeUser before any call, so a non-null value of another type
        // throws ClassCastException here; kind 3 and any unmatched kind reach the push
        // subscription step.
        switch (this.kind) {
            case 0:
                return UserJavascriptInterfaceBase.C(this.subscriptionType, (BrazeUser) obj);
            case 1:
                return UserJavascriptInterfaceBase.c(this.subscriptionType, (BrazeUser) obj);
            case 2:
                return SetEmailSubscriptionStep.b(this.subscriptionType, (BrazeUser) obj);
            default:
                return SetPushNotificationSubscriptionStep.a(this.subscriptionType, (BrazeUser) obj);
        }
    }
}
