// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.ui.actions.brazeactions.steps;

import com.braze.BrazeUser;
import kotlin.Unit;

public class AddToSubscriptionGroupStep {
    public static Unit a(String a, BrazeUser b) { b.list("subscriptionGroups").add(a); return Unit.INSTANCE; }
}
