/*
 * Defers passing a stored Exception to one of three static targets picked by opcode, exposed as a
 * Kotlin Function0.
 */
package app.dispatch;

import bo.app.c;
import bo.app.l5;

import com.braze.support.BrazeImageUtils;

import kotlin.jvm.functions.Function0;

public final class ExceptionCall implements Function0<Object> {
    public final int opcode;
    public final Exception error;

    public ExceptionCall(int opcode, Exception error) {
        this.opcode = opcode;
        this.error = error;
    }

    @Override
    public Object invoke() {
        // Every opcode other than 0 and 1, negatives included, runs BrazeImageUtils.k.
        switch (opcode) {
            case 0: return c.a(error);
            case 1: return l5.a(error);
            default: return BrazeImageUtils.k(error);
        }
    }
}
