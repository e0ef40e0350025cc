// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.ui.actions.brazeactions.steps;

import com.braze.BrazeUser;
import com.braze.enums.NotificationSubscriptionType;
import kotlin.Unit;

public class SetEmailSubscriptionStep {
    public static Unit b(NotificationSubscriptionType a, BrazeUser b) { b.attributes.put("emailSubscription", a); return Unit.INSTANCE; }
}
