/*
 * Shows a WMSAnimation's frames on the map, with the map-side steps it calls around playback.
 */
package com.bradanor.velocityweather.Map.Animation;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bradanor.velocityweather.Utilities.MapHelper;

/**
 * Shows a WMSAnimation's frames on the map; called on the main thread.
 */
public interface WMSAnimationDelegate {
	/**
	 * Shows bitmap, or nothing when it is null.
	 */
	void updateFrame(WMSAnimation animation, @Nullable Bitmap bitmap);

	/**
	 * Fills rect with the area and pixel size that frames should be requested for.
	 */
	void prepareAnimation(MapHelper.WMSMapRect rect);

	void startAnimation();

	void stopAnimation();
}
