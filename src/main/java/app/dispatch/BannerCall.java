package app.dispatch;

import bo.app.q;

import com.braze.models.Banner;

import kotlin.jvm.functions.Function0;

/**
 * Opcodes do not follow the method letters: 0 runs q.c, 1 runs q.d, 2 runs q.b, and any
 * other value runs q.a.
 */
public final class BannerCall implements Function0<Object> {
    public final int opcode;
    public final Banner banner;

    public BannerCall(Banner banner, int opcode) {
        this.opcode = opcode;
        this.banner = banner;
    }

    @Override
    public Object invoke() {
        switch (opcode) {
            case 0: return q.c(banner);
            case 1: return q.d(banner);
            case 2: return q.b(banner);
            default: return q.a(banner);
        }
    }
}
