// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.ui.actions.brazeactions.steps;

import com.braze.BrazeUser;
import kotlin.Unit;

public class RemoveFromCustomAttributeArrayStep {
    public static Unit a(StepData a, BrazeUser b) { b.list(a.key).remove(a.value); return Unit.INSTANCE; }
}
