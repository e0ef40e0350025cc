/*
 * Selects one of thirty zero-argument static calls by an opcode fixed at construction and runs it
 * on invoke, returning the result as a Kotlin Function0. The targets are grouped by class in the
 * order p5, pb, q, q5, q6, q9, qa, r0, r1, ra and rc.
 */
package app.dispatch;

import bo.app.p5;
import bo.app.pb;
import bo.app.q5;
import bo.app.q6;
import bo.app.q9;
import bo.app.q;
import bo.app.qa;
import bo.app.r0;
import bo.app.r1;
import bo.app.ra;
import bo.app.rc;

import kotlin.jvm.functions.Function0;

// Zero-argument calls selected by opcode
public final class ZeroArgCall implements Function0<Object> {
    public final int opcode;

    public ZeroArgCall(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public Object invoke() {
        // Opcodes 1 and 3 both run p5.d, so two opcode values give the same call. Opcode 29 and
        // every other unlisted value run rc.P.
        switch (opcode) {
            case 0: return p5.c();
            case 1: return p5.d();
            case 2: return p5.e();
            case 3: return p5.d();
            case 4: return pb.a();
            case 5: return pb.b();
            // Opcodes 6 to 15 run zero-argument methods on bo.app.q in an order unrelated to their
            // letters.
            case 6: return q.c();
            case 7: return q.k();
            case 8: return q.g();
            case 9: return q.h();
            case 10: return q.j();
            case 11: return q.f();
            case 12: return q.e();
            case 13: return q.a();
            case 14: return q.b();
            case 15: return q.m();
            case 16: return q5.a();
            case 17: return q6.n();
            case 18: return q6.o();
            case 19: return q6.m();
            case 20: return q9.b();
            case 21: return qa.n();
            case 22: return qa.m();
            case 23: return r0.a();
            case 24: return r1.d();
            case 25: return r1.b();
            case 26: return ra.a();
            case 27: return rc.Q();
            case 28: return rc.O();
            default: return rc.P();
        }
    }
}
