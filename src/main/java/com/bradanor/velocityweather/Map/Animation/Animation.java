/*
 * Defines the contract for one animated map layer: loading its times, prefetching frames,
 * rendering a frame for a date, and controlling playback. Both loading steps report through
 * listeners, so callers must wait for onDone or the frame callbacks before rendering.
 */
package com.bradanor.velocityweather.Map.Animation;

import androidx.media3.session.FrameLoadedListener;

import com.mapbox.android.telemetry.ProductInstancesListener;

import java.time.ZonedDateTime;
import java.util.ArrayList;

/**
 * One animated layer that the AnimationController drives.
 */
public abstract class Animation {
	/**
	 * Starts loading the frames for dates; listener hears once per frame. Returns the frame count.
	 */
	public abstract int prefetchFrames(ArrayList<ZonedDateTime> dates, FrameLoadedListener listener);

	/**
	 * Loads the times the layer has frames for; listener hears once, also on failure.
	 */
	public abstract void loadProductInstances(ProductInstancesListener listener);

	public abstract void renderFrame(ZonedDateTime date);

	public abstract void prepareAnimation();

	public abstract void startAnimation();

	public abstract void cancelAnimation();

	public abstract boolean isFrameExist(ZonedDateTime date);

	/**
	 * Seconds between frames.
	 */
	public abstract float getTimestep();
}
