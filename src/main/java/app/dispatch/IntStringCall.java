/*
 * Pairs an int with a String and defers one static call on them, selected by opcode, behind the
 * Function0 interface.
 */
package app.dispatch;

import bo.app.z0;

import com.braze.BrazeUser;
import com.braze.support.BrazeFileUtils;

import kotlin.jvm.functions.Function0;

// Calls that take an int and a String
public final class IntStringCall implements Function0<Object> {
    public final int opcode;
    public final int count;
    public final String name;

    /**
     * Fixes opcode 2, the BrazeFileUtils.e branch, whose argument order of int then String this
     * constructor mirrors.
     */
    public IntStringCall(int count, String name) {
        this.opcode = 2;
        this.count = count;
        this.name = name;
    }

    public IntStringCall(String name, int count, int opcode) {
        this.opcode = opcode;
        this.name = name;
        this.count = count;
    }

    @Override
    public Object invoke() {
        // Argument order depends on the target: z0.b takes the name first, while BrazeUser.V and
        // BrazeFileUtils.e take the count first.
        switch (opcode) {
            case 0: return z0.b(name, count);
            case 1: return BrazeUser.V(count, name);
            default: return BrazeFileUtils.e(count, name);
        }
    }
}
