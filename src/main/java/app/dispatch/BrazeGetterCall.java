/*
 * Defers one zero-argument static call, chosen by an opcode fixed at construction, behind the
 * Kotlin Function0 interface. invoke reads the opcode each time it runs and returns the target's
 * result unchanged, so the same instance can be invoked more than once.
 */
package app.dispatch;

import bo.app.y5;
import bo.app.y6;
import bo.app.z0;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

// Zero-argument calls to y5, y6, z0 and Braze, selected by opcode
public final class BrazeGetterCall implements Function0<Object> {
    public final int opcode;

    public BrazeGetterCall(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public Object invoke() {
        // Opcodes 0 and 1 reach y5, 2 reaches y6, 3 and 4 reach z0, and 5 through 28 reach Braze.
        // Any value outside 0 to 28 runs Braze.M, so an out-of-range opcode still makes a call
        // instead of throwing.
        switch (opcode) {
            case 0: return y5.d();
            case 1: return y5.c();
            case 2: return y6.m();
            case 3: return z0.c();
            case 4: return z0.b();
            case 5: return Braze.P();
            case 6: return Braze.p1();
            case 7: return Braze.u();
            case 8: return Braze.C1();
            case 9: return Braze.r();
            case 10: return Braze.y2();
            case 11: return Braze.b();
            case 12: return Braze.C0();
            case 13: return Braze.U0();
            case 14: return Braze.o1();
            case 15: return Braze.Q();
            case 16: return Braze.R1();
            case 17: return Braze.F0();
            case 18: return Braze.F2();
            case 19: return Braze.y0();
            case 20: return Braze.l1();
            case 21: return Braze.m1();
            case 22: return Braze.O();
            case 23: return Braze.P1();
            case 24: return Braze.X1();
            case 25: return Braze.R();
            case 26: return Braze.I0();
            case 27: return Braze.U1();
            case 28: return Braze.D2();
            default: return Braze.M();
        }
    }
}
