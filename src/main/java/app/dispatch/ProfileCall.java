package app.dispatch;

import bo.app.p1;

import kotlin.jvm.functions.Function0;

/**
 * Opcodes do not follow the method letters: 0 runs p1.b, 1 runs p1.a, and any other value runs
 * p1.c.
 */
public final class ProfileCall implements Function0<Object> {
    public final int opcode;
    public final p1 target;

    public ProfileCall(p1 target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (opcode) {
            case 0: return p1.b(target);
            case 1: return p1.a(target);
            default: return p1.c(target);
        }
    }
}
