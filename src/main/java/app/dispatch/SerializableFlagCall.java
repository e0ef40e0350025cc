/*
 * Carries a Serializable, a second object and a boolean, and defers one of four static calls
 * chosen by opcode behind Function0.
 */
package app.dispatch;

import bo.app.h5;
import bo.app.wc;
import bo.app.z0;

import com.braze.Braze;

import java.io.Serializable;
import java.util.Set;

import kotlin.jvm.functions.Function0;

// Calls that take a Serializable, another object and a boolean flag
public final class SerializableFlagCall implements Function0<Object> {
    public final int opcode;
    public final Serializable first;
    public final Object second;
    public final boolean flag;

    /**
     * The Serializable type admits both String and Throwable, matching the casts made for opcodes
     * 0 to 3.
     */
    public SerializableFlagCall(Serializable first, Object second, boolean flag, int opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    /**
     * Fixes opcode 0, the h5.a branch, which takes the flag before both strings.
     */
    public SerializableFlagCall(boolean flag, String first, String second) {
        this.opcode = 0;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        // The flag moves from first place in h5.a to last in the other three targets. Any opcode
        // above 2 or below 0 runs Braze.d with second cast to a Set.
        switch (opcode) {
            case 0: return h5.a(flag, (String) first, (String) second);
            case 1: return z0.b((Throwable) first, (wc) second, flag);
            case 2: return Braze.G((String) first, (Braze) second, flag);
            default: return Braze.d((String) first, (Set) second, flag);
        }
    }
}
