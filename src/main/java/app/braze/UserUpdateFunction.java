/*
 * Stores three loosely typed arguments and applies them to a user on invoke. Kind 0 reads them as
 * a string and two doubles, and any other kind reads them as an integer, a Month and an integer.
 */
package app.braze;

import com.braze.BrazeUser;
import com.braze.enums.Month;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function1;

public final  class UserUpdateFunction implements Function1 {

    public final  int kind;
    public final Object first;
    public final Object second;
    public final Number third;

    public UserUpdateFunction(Object first, Object second, Number third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The casts happen here rather than in the constructor, so mismatched values
                // surface as ClassCastException only when invoke runs.
                return UserJavascriptInterfaceBase.j((String) this.first, (Double) this.second, (Double) this.third, (BrazeUser) obj);
            default:
                return UserJavascriptInterfaceBase.o((Integer) this.first, (Month) this.second, (Integer) this.third, (BrazeUser) obj);
        }
    }
}
