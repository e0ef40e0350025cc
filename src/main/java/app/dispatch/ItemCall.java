package app.dispatch;

import bo.app.db;
import bo.app.z9;

import kotlin.jvm.functions.Function0;

public final class ItemCall implements Function0<Object> {
    public final int opcode;
    public final z9 item;

    public ItemCall(z9 item, int opcode) {
        this.opcode = opcode;
        this.item = item;
    }

    @Override
    public Object invoke() {
        // Opcode 0 reaches db.b. Opcode 1 goes to z9.a and every other value to z9.b.
        switch (opcode) {
            case 0: return db.b(item);
            case 1: return z9.a(item);
            default: return z9.b(item);
        }
    }
}
