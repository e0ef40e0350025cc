/*
 * Wraps one deferred call that passes a stored boolean to a static method chosen by an integer
 * opcode, so it can be handed around as a Kotlin Function0 and run later. Both fields are fixed at
 * construction, and invoke returns whatever the chosen target returns.
 */
package app.dispatch;

import bo.app.dc;

import com.braze.Braze;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.ui.inappmessage.InAppMessageManagerBase;

import kotlin.jvm.functions.Function0;

// Calls that take a boolean parameter
public final class BooleanCall implements Function0<Object> {
    public final int opcode;
    public final boolean flag;

    public BooleanCall(boolean flag, int opcode) {
        this.opcode = opcode;
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        // Opcodes 0 to 10 each select one target; 11 and every other value, negatives included,
        // fall to InAppMessageManagerBase.d.
        switch (opcode) {
            case 0: return dc.a(flag);
            case 1: return Braze.A2(flag);
            case 2: return Braze.D0(flag);
            case 3: return Braze.j(flag);
            case 4: return Braze.Companion.A(flag);
            case 5: return DefaultBrazeImageLoader.l(flag);
            case 6: return BrazeGeofenceManager.n(flag);
            case 7: return BrazeGeofenceManager.a(flag);
            case 8: return BrazeGeofenceManager.B(flag);
            case 9: return InAppMessageManagerBase.f(flag);
            case 10: return InAppMessageManagerBase.a(flag);
            default: return InAppMessageManagerBase.d(flag);
        }
    }
}
