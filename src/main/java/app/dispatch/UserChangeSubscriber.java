package app.dispatch;

import bo.app.q;
import bo.app.s;
import bo.app.t;
import bo.app.w2;
import bo.app.wa;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.events.IEventSubscriber;

public final class UserChangeSubscriber implements IEventSubscriber {
    public final int opcode;
    public final q manager;

    public UserChangeSubscriber(q manager, int opcode) {
        this.opcode = opcode;
        this.manager = manager;
    }

    @Override
    public void trigger(Object event) {
        // Each opcode expects one event type, and delivering another throws ClassCastException
        // before q is reached. Opcode 3 is the only branch for BrazeUserChangeEvent.
        switch (opcode) {
            case 0: q.a(manager, (wa) event); break;
            case 1: q.a(manager, (t) event); break;
            case 2: q.a(manager, (s) event); break;
            case 3: q.a(manager, (BrazeUserChangeEvent) event); break;
            default: q.a(manager, (w2) event); break;
        }
    }
}
