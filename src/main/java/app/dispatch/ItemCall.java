package app.dispatch;

import bo.app.db;
import bo.app.z9_2;

import kotlin.jvm.functions.Function0;

public final class ItemCall implements Function0<Object> {
    public final int opcode;
    public final z9_2 item;

    public ItemCall(z9_2 item, int opcode) {
        this.opcode = opcode;
        this.item = item;
    }

    @Override
    public Object invoke() {
        z9_2 item = this.item;
        // Opcode 0 reaches db.b. Opcode 1 goes to z9_2.a and every other value to z9_2.b.
        switch (opcode) {
            case 0: return db.b(item);
            case 1: return z9_2.a(item);
            default: return z9_2.b(item);
        }
    }
}
