/*
 * Created once per prefetch call in AnimationPrepareTask, all around the same FrameLoader, so
 * every frame of every animation reports to that one loader.
 */
package androidx.media3.session;

import loaders.FrameLoader;

/**
 * Tells a FrameLoader that one frame is done; called from the frame threads.
 */
public final class FrameLoadedListener {

    public final FrameLoader loader;

    public FrameLoadedListener(FrameLoader loader) {
        this.loader = loader;
    }

    public final void onFrameLoaded() {
        loader.onFrameLoaded();
    }
}
