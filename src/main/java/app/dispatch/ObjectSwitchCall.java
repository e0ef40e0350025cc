/*
 * Defers a one-argument static call on a stored object, chosen by opcode, as a Kotlin Function0;
 * the value reaches every target uncast.
 */
package app.dispatch;

import bo.app.q1;
import bo.app.w6;

import com.braze.support.c;

import kotlin.jvm.functions.Function0;

// Calls that take a single object argument
public final class ObjectSwitchCall implements Function0<Object> {
    public final int opcode;
    public final Object value;

    public ObjectSwitchCall(Object value, int opcode) {
        this.opcode = opcode;
        this.value = value;
    }

    @Override
    public Object invoke() {
        // Only opcodes 0 and 1 go to q1 and w6; 2 to 4 and every other value reach
        // com.braze.support.c.
        switch (opcode) {
            case 0: return q1.a(value);
            case 1: return w6.a(value);
            case 2: return c.c(value);
            case 3: return c.d(value);
            case 4: return c.a(value);
            default: return c.b(value);
        }
    }
}
