/*
 * Receives an AnimationController's playback events: prepare, start, stop, and each progress step
 * with its frame date.
 */
package com.bradanor.velocityweather.Map.Animation;

import java.time.ZonedDateTime;

public interface AnimationControllerListener {
	void onAnimationStart(AnimationController controller);

	void onAnimationStop(AnimationController controller);

	void onAnimationPrepare(AnimationController controller);

	void onAnimationProgressChanged(AnimationController controller, ZonedDateTime date, int progress);
}
