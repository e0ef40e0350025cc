package app.dispatch;

import bo.app.d6;

import kotlin.jvm.functions.Function0;

// Calls with a Class plus an extra value (mixed types)
public final class ClassValueCall implements Function0<Object> {
    public final int opcode;
    public final Class type;
    public final Object value;

    public ClassValueCall(Class type, Object value, int opcode) {
        this.opcode = opcode;
        this.type = type;
        this.value = value;
    }

    @Override
    public Object invoke() {
        switch (opcode) {
            // The value is passed uncast in every branch. Opcode 0 runs d6.e, 1 runs d6.c, and
            // anything else runs d6.d.
            case 0: return d6.e(type, value);
            case 1: return d6.c(type, value);
            default: return d6.d(type, value);
        }
    }
}
