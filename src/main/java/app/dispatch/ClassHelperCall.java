package app.dispatch;

import bo.app.d6_2;

import kotlin.jvm.functions.Function0;

// Calls that take a Class and a d6_2 instance
public final class ClassHelperCall implements Function0<Object> {
    public final int opcode;
    public final Class type;
    public final d6_2 helper;

    public ClassHelperCall(Class type, d6_2 helper, int opcode) {
        this.opcode = opcode;
        this.type = type;
        this.helper = helper;
    }

    @Override
    public Object invoke() {
        d6_2 helper = this.helper;
        Class type = this.type;
        // Both branches take the Class before the helper. Opcode 0 runs d6_2.a and every other
        // value runs d6_2.b.
        switch (opcode) {
            case 0: return d6_2.a(type, helper);
            default: return d6_2.b(type, helper);
        }
    }
}
