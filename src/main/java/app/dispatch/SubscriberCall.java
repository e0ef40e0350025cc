package app.dispatch;

import bo.app.ad;
import bo.app.h5_2;
import bo.app.i5_2;
import bo.app.p9_2;
import bo.app.yc;

import com.braze.events.IEventSubscriber;

public final class SubscriberCall implements IEventSubscriber {
    public final int opcode;
    public final h5_2 listener;

    public SubscriberCall(h5_2 listener, int opcode) {
        this.opcode = opcode;
        this.listener = listener;
    }

    /**
     * The opcode fixes which event type is expected. An event of another type throws
     * ClassCastException here, before h5_2 is called.
     */
    @Override
    public void trigger(Object event) {
        h5_2 listener = this.listener;
        switch (opcode) {
            case 0: h5_2.a(listener, (yc) event); break;
            case 1: h5_2.a(listener, (ad) event); break;
            case 2: h5_2.a(listener, (p9_2) event); break;
            default: h5_2.a(listener, (i5_2) event); break;
        }
    }
}
