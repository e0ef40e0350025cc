package app.dispatch;

import bo.app.ad;
import bo.app.h5;
import bo.app.i5;
import bo.app.p9;
import bo.app.yc;

import com.braze.events.IEventSubscriber;

public final class SubscriberCall implements IEventSubscriber {
    public final int opcode;
    public final h5 listener;

    public SubscriberCall(h5 listener, int opcode) {
        this.opcode = opcode;
        this.listener = listener;
    }

    /**
     * The opcode fixes which event type is expected. An event of another type throws
     * ClassCastException here, before h5 is called.
     */
    @Override
    public void trigger(Object event) {
        switch (opcode) {
            case 0: h5.a(listener, (yc) event); break;
            case 1: h5.a(listener, (ad) event); break;
            case 2: h5.a(listener, (p9) event); break;
            default: h5.a(listener, (i5) event); break;
        }
    }
}
