/*
 * Holds a key and a value and, when invoked with a user object, forwards both along with the user
 * to one of four static helpers chosen by kind, the last being the step that adds to a custom
 * attribute array.
 */
package app.braze;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.brazeactions.steps.AddToCustomAttributeArrayStep;

import kotlin.jvm.functions.Function1;

public final  class UserAttributeFunction implements Function1 {

    public final String key;
    public final String value;
    public final int kind;

    public UserAttributeFunction(String key, String value, int kind) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0, 1 or 2 reaches the array step.
        switch (this.kind) {
            case 0:
                return UserJavascriptInterfaceBase.g(this.key, this.value, (BrazeUser) obj);
            case 1:
                return UserJavascriptInterfaceBase.v(this.key, this.value, (BrazeUser) obj);
            case 2:
                return UserJavascriptInterfaceBase.i(this.key, this.value, (BrazeUser) obj);
            default:
                return AddToCustomAttributeArrayStep.a(this.key, this.value, (BrazeUser) obj);
        }
    }
}
