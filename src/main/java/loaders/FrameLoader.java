/*
 * Counts loaded frames against an expected total that may be set before or after the frames
 * arrive, and whichever call completes the count posts finish once to the controller's handler.
 * finish acts only if this loader is still the controller's current one, so a loader replaced by a
 * newer preparation does nothing.
 */
package loaders;

import com.bradanor.velocityweather.Map.Animation.Animation;
import com.bradanor.velocityweather.Map.Animation.AnimationController;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the frames of one preparation. When all the expected frames are done it clears the
 * controller's loader and prepare task; a paused controller, or one left in PREPARE by a seek, is
 * paused on the frame it asked for.
 */
public class FrameLoader {
	public final AnimationController controller;
	private final AtomicInteger loaded = new AtomicInteger();
	private final AtomicBoolean done = new AtomicBoolean();
	/**
	 * -1 means not yet known, so no count of frames finishes before setExpected runs;
	 * setExpected(0) finishes at once.
	 */
	private volatile int expected = -1;

	public FrameLoader(AnimationController controller) {
		this.controller = controller;
	}

	public void onFrameLoaded() {
		loaded.incrementAndGet();
		check();
	}

	public void setExpected(int frames) {
		expected = frames;
		check();
	}

	private void check() {
		// compareAndSet lets only the first caller to see the count complete post finish, even
		// when onFrameLoaded and setExpected race on different threads.
		if (expected >= 0 && loaded.get() >= expected && done.compareAndSet(false, true)) {
			// Posting moves the controller changes onto the handler's thread.
			controller.handler.post(this::finish);
		}
	}

	private void finish() {
		// A loader that is no longer current leaves the controller's fields to its replacement.
		if (controller.frameLoader != this) {
			return;
		}
		controller.frameLoader = null;
		controller.prepareTask = null;
		if (controller.animationState == AnimationController.PREPARE) {
			controller.setAnimationState(AnimationController.PAUSED);
		}
		// An empty dates list skips rendering, as there is no frame to show.
		if (controller.animationState == AnimationController.PAUSED && !controller.dates.isEmpty()) {
			ZonedDateTime date = controller.dates.get(controller.getFrameIndex());
			// Iterating a copy keeps changes to controller.animations during rendering from
			// disturbing the loop.
			for (Animation animation : new ArrayList<>(controller.animations)) {
				animation.renderFrame(date);
			}
			controller.mListener.onAnimationProgressChanged(controller, date, controller.progress);
		}
	}
}
