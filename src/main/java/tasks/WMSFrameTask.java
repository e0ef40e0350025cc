/*
 * Fetches one animation frame: unless the current thread is already interrupted, it asks the
 * animation's dataSource for the map image of one product instance over the animation's mapRect,
 * then stores the bytes in frameCache under that instance and rect. Every task of one load shares
 * the tilesCount counter. Each run bumps that counter and notifies the listener exactly once,
 * whether the fetch succeeded, threw an IOException or was skipped because of an interrupt.
 */
package tasks;

import androidx.media3.session.FrameLoadedListener;

import com.bradanor.velocityweather.Core.Models.ProductInstance;
import com.bradanor.velocityweather.Map.Animation.WMSAnimation;
import com.bradanor.velocityweather.Utilities.Log;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Fetches one frame of a WMSAnimation into its cache. The listener hears when it is done, also
 * when the fetch failed, so the frame count always completes.
 */
public class WMSFrameTask implements Runnable {
	public final WMSAnimation animation;
	public final ProductInstance instance;
	public final FrameLoadedListener listener;
	public final AtomicInteger tilesCount;
	public final int framesCount;

	public WMSFrameTask(WMSAnimation animation, ProductInstance instance, FrameLoadedListener listener, AtomicInteger tilesCount, int framesCount) {
		this.animation = animation;
		this.instance = instance;
		this.listener = listener;
		this.tilesCount = tilesCount;
		this.framesCount = framesCount;
	}

	@Override
	public void run() {
		try {
			if (!Thread.currentThread().isInterrupted()) {
				byte[] frame = animation.dataSource.getMap(instance, animation.mapRect);
				animation.frameCache.put(instance, animation.mapRect, frame);
			}
		} catch (IOException e) {
			Log.e("frame " + instance.time + ": " + e.getMessage());
		} finally {
			// incrementAndGet gives each finishing task its own number even when tasks end
			// concurrently. For example, the third of twelve to finish logs "frames 3/12".
			Log.v("frames " + tilesCount.incrementAndGet() + "/" + framesCount);
			listener.onFrameLoaded();
		}
	}
}
