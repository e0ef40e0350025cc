package app.dispatch;

import bo.app.q;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class UserChangeCall implements Function0<Object> {
    public final int opcode;
    public final BrazeUserChangeEvent event;

    public UserChangeCall(BrazeUserChangeEvent event, int opcode) {
        this.opcode = opcode;
        this.event = event;
    }

    @Override
    public Object invoke() {
        // Opcodes 0 and 1 go to q and any other value goes to BrazeInAppMessageManager.q, each
        // with the stored event.
        switch (opcode) {
            case 0: return q.a(event);
            case 1: return q.b(event);
            default: return BrazeInAppMessageManager.q(event);
        }
    }
}
