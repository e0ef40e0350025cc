/*
 * Supplies the animations a given AnimationController should drive.
 */
package com.bradanor.velocityweather.Map.Animation;

import java.util.List;

public interface AnimationControllerDataSource {
	List<Animation> getAnimations(AnimationController controller);
}
