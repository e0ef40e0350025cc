package app.dispatch;

import bo.app.q_2;
import bo.app.s_2;
import bo.app.t_2;
import bo.app.w2_2;
import bo.app.wa;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.events.IEventSubscriber;

public final class UserChangeSubscriber implements IEventSubscriber {
    public final int opcode;
    public final q_2 manager;

    public UserChangeSubscriber(q_2 manager, int opcode) {
        this.opcode = opcode;
        this.manager = manager;
    }

    @Override
    public void trigger(Object event) {
        q_2 manager = this.manager;
        // Each opcode expects one event type, and delivering another throws ClassCastException
        // before q_2 is reached. Opcode 3 is the only branch for BrazeUserChangeEvent.
        switch (opcode) {
            case 0: q_2.a(manager, (wa) event); break;
            case 1: q_2.a(manager, (t_2) event); break;
            case 2: q_2.a(manager, (s_2) event); break;
            case 3: q_2.a(manager, (BrazeUserChangeEvent) event); break;
            default: q_2.a(manager, (w2_2) event); break;
        }
    }
}
