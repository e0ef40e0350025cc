/*
 * Drives the controller's animation playback as a self-reposting task: each run renders one frame
 * on every animation of the controller, reports the date and progress to the listener, and reposts
 * itself on the controller's handler. All state lives in the controller, and the chain stops once
 * the controller is no longer PLAYING.
 */
package android.support.v4.media;

import com.bradanor.velocityweather.Map.Animation.Animation;
import com.bradanor.velocityweather.Map.Animation.AnimationController;

import java.time.ZonedDateTime;
import java.util.ArrayList;

/**
 * A posted task whose work depends on its mode, run for its owner. Mode 29, the only one, is
 * AnimationController's frame advancer.
 */
public final class AnimationFrameAdvancer implements Runnable {

    public final int mode;
    public final Object owner;

    public AnimationFrameAdvancer(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * Renders the frame at the controller's progress, tells the listener, moves progress on to the
     * next frame (the first after the last) and comes back after the step that frame calls for:
     * the dwell period after the last frame, the past/future step after the one nearest now.
     * Until the frames' dates are known it only waits a step.
     */
    @Override
    public final void run() {
        AnimationController controller = (AnimationController) this.owner;
        // Returning without reposting is what ends the chain, and nothing here restarts it.
        if (controller.animationState != AnimationController.PLAYING) {
            return;
        }
        int count = controller.dates.size();
        if (count == 0) {
            controller.handler.postDelayed(this, controller.animationStep);
            return;
        }
        int index = controller.getFrameIndex();
        ZonedDateTime date = controller.dates.get(index);
        // A copy is iterated so that a change to the animation list during rendering does not
        // break the loop.
        for (Animation animation : new ArrayList<>(controller.animations)) {
            animation.renderFrame(date);
        }
        controller.mListener.onAnimationProgressChanged(controller, date, controller.progress);

        int next = index + 1 < count ? index + 1 : 0;
        // Example: with 5 dates at index 1, next is 2 and progress becomes round(200/4) = 50. At
        // the last index, next wraps to 0 and progress to 0.
        controller.progress = count > 1 ? Math.round(next * 100f / (count - 1)) : 0;
        long delay = index == count - 1 ? controller.dwellPeriod
                : date.equals(controller.getNowDate()) ? controller.animationPastfutureStep : controller.animationStep;
        controller.handler.postDelayed(this, delay);
    }
}
