package app.dispatch;

import bo.app.q_2;

import com.braze.models.Banner;

import kotlin.jvm.functions.Function0;

/**
 * Opcodes do not follow the method letters: 0 runs q_2.c, 1 runs q_2.d, 2 runs q_2.b, and any
 * other value runs q_2.a.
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
        Banner banner = this.banner;
        switch (opcode) {
            case 0: return q_2.c(banner);
            case 1: return q_2.d(banner);
            case 2: return q_2.b(banner);
            default: return q_2.a(banner);
        }
    }
}
