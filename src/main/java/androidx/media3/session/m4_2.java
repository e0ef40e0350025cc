package androidx.media3.session;

import loaders.FrameLoader;

/**
 * Tells a FrameLoader that one frame is done; called from the frame threads.
 */
public final class m4_2 {

    public final FrameLoader b;

    public m4_2(FrameLoader loader) {
        this.b = loader;
    }

    public final void a() {
        b.onFrameLoaded();
    }
}
