package app.dispatch;

import bo.app.cb;
import bo.app.eb;
import bo.app.gb;
import bo.app.id;
import bo.app.v5;

import kotlin.jvm.functions.Function0;

// Calls that take a long value and a gb instance: cb, eb, gb, id, v5
public final class LongSourceCall implements Function0<Object> {
    public final int opcode;
    public final long timestamp;
    public final gb source;

    /**
     * Fixes opcode 1, so this instance always runs eb.b, which takes the long before the gb.
     */
    public LongSourceCall(long timestamp, gb source) {
        this.opcode = 1;
        this.timestamp = timestamp;
        this.source = source;
    }

    /**
     * Any opcode outside 0 to 3 reaches v5.a.
     */
    public LongSourceCall(gb source, long timestamp, int opcode) {
        this.opcode = opcode;
        this.source = source;
        this.timestamp = timestamp;
    }

    @Override
    public Object invoke() {
        switch (opcode) {
            case 0: return cb.a(source, timestamp);
            case 1: return eb.b(timestamp, source);
            case 2: return gb.a(source, timestamp);
            case 3: return id.b(source, timestamp);
            default: return v5.a(source, timestamp);
        }
    }
}
