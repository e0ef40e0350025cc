/*
 * Stores two untyped objects and a long, and on invoke casts them for one of five static targets
 * chosen by opcode. The three constructors differ in parameter order and in whether the opcode is
 * fixed, so the caller must pick one whose types fit the branch the opcode reaches.
 */
package app.dispatch;

import bo.app.a8;
import bo.app.cb;
import bo.app.eb;
import bo.app.gb;
import bo.app.hb;
import bo.app.s3;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

// Passes two objects and a long, in varying order
public final class MixedArgsCall implements Function0<Object> {
    public final int opcode;
    public final Object first;
    public final Object second;
    public final long time;

    /**
     * Fixes opcode 1, where first is the eb and second the gb passed to cb.a.
     */
    public MixedArgsCall(eb first, gb second, long time) {
        this.opcode = 1;
        this.first = first;
        this.second = second;
        this.time = time;
    }

    /**
     * Typing second as gb fits opcodes 0 to 3, which all cast second to gb; any other opcode casts
     * it to Braze.
     */
    public MixedArgsCall(gb second, long time, Object first, int opcode) {
        this.opcode = opcode;
        this.second = second;
        this.time = time;
        this.first = first;
    }

    public MixedArgsCall(Object second, Object first, long time, int opcode) {
        this.opcode = opcode;
        this.second = second;
        this.first = first;
        this.time = time;
    }

    @Override
    public Object invoke() {
        // Example: opcode 3 calls s3.a with second, time and first, and both objects must be gb.
        // Any value above 3 or below 0 runs Braze.F1, which needs a Braze and a String.
        switch (opcode) {
            case 0: return cb.a((gb) second, time, (a8) first);
            case 1: return cb.a((eb) first, (gb) second, time);
            case 2: return gb.a((gb) second, (hb) first, time);
            case 3: return s3.a((gb) second, time, (gb) first);
            default: return Braze.F1((Braze) second, (String) first, time);
        }
    }
}
