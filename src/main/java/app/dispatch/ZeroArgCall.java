package app.dispatch;

import bo.app.p5_2;
import bo.app.pb;
import bo.app.q5_2;
import bo.app.q6_2;
import bo.app.q9_2;
import bo.app.q_2;
import bo.app.qa_2;
import bo.app.r0_2;
import bo.app.r1_2;
import bo.app.ra;
import bo.app.rc;

import kotlin.jvm.functions.Function0;

// Zero-argument calls selected by opcode
public final class ZeroArgCall implements Function0<Object> {
    public final int opcode;

    /**
     * Only the switch in invoke gives the opcode meaning. Callers hold raw numbers, so reusing or
     * renumbering a case silently changes what they call.
     */
    public ZeroArgCall(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public Object invoke() {
        switch (opcode) {
            case 0: return p5_2.c();
            case 1: return p5_2.d();
            case 2: return p5_2.e();
            case 3: return p5_2.d();
            case 4: return pb.a();
            case 5: return pb.b();
            case 6: return q_2.c();
            case 7: return q_2.k();
            case 8: return q_2.g();
            case 9: return q_2.h();
            case 10: return q_2.j();
            case 11: return q_2.f();
            case 12: return q_2.e();
            case 13: return q_2.a();
            case 14: return q_2.b();
            case 15: return q_2.m();
            case 16: return q5_2.a();
            case 17: return q6_2.n();
            case 18: return q6_2.o();
            case 19: return q6_2.m();
            case 20: return q9_2.b();
            case 21: return qa_2.n();
            case 22: return qa_2.m();
            case 23: return r0_2.a();
            case 24: return r1_2.d();
            case 25: return r1_2.b();
            case 26: return ra.a();
            case 27: return rc.Q();
            case 28: return rc.O();
            // Opcode 29 and every value not listed above, negatives included, land here.
            default: return rc.P();
        }
    }
}
