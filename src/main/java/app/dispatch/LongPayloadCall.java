package app.dispatch;

import bo.app.ge;
import bo.app.sa;
import bo.app.x7;

import kotlin.jvm.functions.Function0;

// Calls ge with a long value and an x7 payload
public final class LongPayloadCall implements Function0<Object> {
    public final int opcode;
    public final long timestamp;
    public final x7 payload;

    /**
     * The parameter is declared as sa but stored as x7, so this compiles only while sa is
     * assignable to x7. Opcodes other than 0 reach ge.b.
     */
    public LongPayloadCall(long timestamp, sa payload, int opcode) {
        this.opcode = opcode;
        this.timestamp = timestamp;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        switch (opcode) {
            case 0: return ge.a(timestamp, payload);
            default: return ge.b(timestamp, payload);
        }
    }
}
