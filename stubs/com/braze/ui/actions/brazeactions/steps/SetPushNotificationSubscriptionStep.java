// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.ui.actions.brazeactions.steps;

import com.braze.BrazeUser;
import com.braze.enums.NotificationSubscriptionType;
import kotlin.Unit;

public class SetPushNotificationSubscriptionStep {
    public static Unit a(NotificationSubscriptionType a, BrazeUser b) { b.attributes.put("pushSubscription", a); return Unit.INSTANCE; }
}
