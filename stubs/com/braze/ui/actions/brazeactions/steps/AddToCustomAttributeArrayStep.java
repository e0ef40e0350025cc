// Stand-in of the Braze SDK: only what the app's Braze lambdas call.

package com.braze.ui.actions.brazeactions.steps;

import com.braze.BrazeUser;
import kotlin.Unit;

public class AddToCustomAttributeArrayStep {
    public static Unit a(String a, String b, BrazeUser c) { c.list(a).add(b); return Unit.INSTANCE; }
}
