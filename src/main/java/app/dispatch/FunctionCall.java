/*
 * Wraps a stored Function0 callback and hands it, on invoke, to one of three static targets chosen
 * by opcode; invoke itself never runs the callback.
 */
package app.dispatch;

import bo.app.o0;

import com.braze.c;
import com.braze.support.BrazeLogger;

import kotlin.jvm.functions.Function0;

public final class FunctionCall implements Function0<Object> {
    public final int opcode;
    public final Function0 callback;

    public FunctionCall(int opcode, Function0 callback) {
        this.opcode = opcode;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        switch (opcode) {
            case 0: return o0.a(callback);
            // This c is com.braze.c, not the bo.app.c used in ExceptionCall.
            case 1: return c.a(callback);
            default: return BrazeLogger.d(callback);
        }
    }
}
