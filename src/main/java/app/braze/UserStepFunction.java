/*
 * Captures one string and applies it to the user passed to invoke, choosing among eleven static
 * targets by kind: nine on the JavaScript interface plus the add and the remove subscription-group
 * steps. Nothing happens to any user until invoke is called with a BrazeUser.
 */
package app.braze;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.brazeactions.steps.AddToSubscriptionGroupStep;
import com.braze.ui.actions.brazeactions.steps.RemoveFromSubscriptionGroupStep;

import kotlin.jvm.functions.Function1;

public final  class UserStepFunction implements Function1 {

    /**
     * Kinds 0 to 8 route to the JavaScript interface and 9 adds to a subscription group; 10 and
     * any other value outside 0 to 9 remove from one, so an unexpected kind leads to a removal
     * rather than an error.
     */
    public final  int kind;
    public final String value;

    public UserStepFunction(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return UserJavascriptInterfaceBase.B(this.value, (BrazeUser) obj);
            case 1:
                return UserJavascriptInterfaceBase.F(this.value, (BrazeUser) obj);
            case 2:
                return UserJavascriptInterfaceBase.q(this.value, (BrazeUser) obj);
            case 3:
                return UserJavascriptInterfaceBase.y(this.value, (BrazeUser) obj);
            case 4:
                return UserJavascriptInterfaceBase.u(this.value, (BrazeUser) obj);
            case 5:
                return UserJavascriptInterfaceBase.s(this.value, (BrazeUser) obj);
            case 6:
                return UserJavascriptInterfaceBase.z(this.value, (BrazeUser) obj);
            case 7:
                return UserJavascriptInterfaceBase.l(this.value, (BrazeUser) obj);
            case 8:
                return UserJavascriptInterfaceBase.D(this.value, (BrazeUser) obj);
            case 9:
                return AddToSubscriptionGroupStep.a(this.value, (BrazeUser) obj);
            default:
                return RemoveFromSubscriptionGroupStep.a(this.value, (BrazeUser) obj);
        }
    }
}
