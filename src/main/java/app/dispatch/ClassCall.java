package app.dispatch;

import bo.app.d6;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

// Calls that take a single Class argument
public final class ClassCall implements Function0<Object> {
    public final int opcode;
    public final Class type;

    public ClassCall(int opcode, Class type) {
        this.opcode = opcode;
        this.type = type;
    }

    @Override
    public Object invoke() {
        // Opcodes 0 to 2 reach d6 and 3 reaches Braze.X. Every other value, negatives included,
        // runs Braze.h1.
        switch (opcode) {
            case 0: return d6.b(type);
            case 1: return d6.c(type);
            case 2: return d6.d(type);
            case 3: return Braze.X(type);
            default: return Braze.h1(type);
        }
    }
}
