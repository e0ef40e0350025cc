package app.dispatch;

import bo.app.d6;

import kotlin.jvm.functions.Function0;

// Calls that take a Class and a d6 instance
public final class ClassHelperCall implements Function0<Object> {
    public final int opcode;
    public final Class type;
    public final d6 helper;

    public ClassHelperCall(Class type, d6 helper, int opcode) {
        this.opcode = opcode;
        this.type = type;
        this.helper = helper;
    }

    @Override
    public Object invoke() {
        // Both branches take the Class before the helper. Opcode 0 runs d6.a and every other
        // value runs d6.b.
        switch (opcode) {
            case 0: return d6.a(type, helper);
            default: return d6.b(type, helper);
        }
    }
}
