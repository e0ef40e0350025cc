package app.dispatch;

import bo.app.p1_2;

import kotlin.jvm.functions.Function0;

/**
 * Opcodes do not follow the method letters: 0 runs p1_2.b, 1 runs p1_2.a, and any other value runs
 * p1_2.c.
 */
public final class ProfileCall implements Function0<Object> {
    public final int opcode;
    public final p1_2 target;

    public ProfileCall(p1_2 target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public Object invoke() {
        p1_2 target = this.target;
        switch (opcode) {
            case 0: return p1_2.b(target);
            case 1: return p1_2.a(target);
            default: return p1_2.c(target);
        }
    }
}
