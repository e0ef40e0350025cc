/*
 * Runs a state machine over four integer states (playing, paused, stopped, prepare). It posts or
 * removes a frame advancer on a Handler bound to the creating thread's looper, and reports each
 * change to the listener. Animations are fetched from the data source whenever frames are
 * prepared, and an AnimationPrepareTask is started on the AsyncTask pool; prepareTask keeps the
 * latest one. Progress is a 0–100 percentage mapped onto the dates list to pick a timestep.
 * setAnimationProgress renders that timestep on every animation, or starts preparation when a
 * frame is missing.
 */
package com.bradanor.velocityweather.Map.Animation;

import android.os.AsyncTask;
import android.os.Handler;
import android.support.v4.media.AnimationFrameAdvancer;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AnimationPrepareTask;

import com.bradanor.velocityweather.Utilities.Log;
import com.bradanor.velocityweather.Utilities.Preconditions;

import helpers.ListHelper;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import loaders.FrameLoader;

/**
 * Responsible for the animation of sequential images.
 */
public class AnimationController {

	/**
	 * State codes accepted by setAnimationState; PREPARE is transient there, because it loads
	 * frames and then switches straight to PLAYING.
	 */
	public static final int PLAYING = 0;
	public static final int PAUSED = 1;
	public static final int STOPPED = 2;
	public static final int PREPARE = 3;
	
	/**
	 * Timesteps that the progress percentage maps onto; the first and last entries are the ends
	 * returned by getStartDate and getEndDate.
	 */
	public final ArrayList<ZonedDateTime> dates = new ArrayList<>();
	public final AnimationControllerDataSource mDataSource;
	public final AnimationFrameAdvancer frameAdvancer;
	public final AnimationControllerListener mListener;
	public final Handler handler = new Handler();

	public FrameLoader frameLoader;
	public long animationStep = 100;
	public long dwellPeriod = 1000;
	public long animationPastfutureStep = 500;
	public AsyncTask prepareTask;
	/**
	 * Percentage from 0 to 100, set by setAnimationProgress and reset to 0 when the state becomes
	 * STOPPED.
	 */
	public int progress = 0;
	public final ThreadPoolExecutor executor;

	public int animationState = STOPPED;
	public List<Animation> animations = new ArrayList<>();

	/**
	 * Creates an animation controller.
	 * @param dataSource An object that provides animations to animation controller.
	 * @param listener An object that receives animation events from animation controller.
	 */
	public AnimationController(@NonNull AnimationControllerDataSource dataSource,
							   @NonNull AnimationControllerListener listener) {
		executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);

		mDataSource = Preconditions.checkNotNull(dataSource, "mDataSource cannot be null");
		mListener = Preconditions.checkNotNull(listener, "mListener cannot be null");
		// The advancer receives this controller; it is posted to the handler when playing starts
		// and removed on pause or stop.
		frameAdvancer = new AnimationFrameAdvancer(this, 29);

	}
	
	public final void setAnimationState(int newState) {
		// Repeating the current state is a no-op, so entering PLAYING twice never posts the
		// advancer twice.
		if (newState == animationState) return;
		
		Log.v("setAnimationState = " + newState);
		
		// The state is assigned before the switch so the nested setAnimationState(PLAYING) from
		// PREPARE sees a different state and goes ahead.
		animationState = newState;
		
		switch (newState) {
		case PLAYING:
			handler.post(frameAdvancer);
			mListener.onAnimationStart(this);
			
			break;
		case PAUSED:
			handler.removeCallbacks(frameAdvancer);
			
			break;
		case STOPPED:
			handler.removeCallbacks(frameAdvancer);
			progress = 0;
			mListener.onAnimationStop(this);

			// Iterates over a copy so that changes to animations during cancellation cannot break
			// the loop.
			for (Animation animation : new ArrayList<>(animations)) {
				animation.cancelAnimation();
			}

			break;
		case PREPARE:
			mListener.onAnimationPrepare(this);
			prepareFrames();
			// Playback starts at once; it does not wait for the prepare task to finish.
			setAnimationState(PLAYING);
			break;
		}
	}
	
	public final int getFrameIndex() {
		int index = dates.size() - 1;
		
		// Scales the percentage onto the last index, e.g. 11 dates and progress 45 give round(0.45
		// × 10) = 5; with no dates the result is clamped to 0 below.
		index = Math.round((float)progress / 100 * index);
		if (index > (dates.size() - 1)) {
			index = dates.size() - 1;
		}
		
		if (index < 0) {
			index = 0;
		}
		
		return index;
	}

	/**
	 * Pauses animation.
	 */
	public void pauseAnimation() {
		Log.v("pauseAnimation");
		
		if (animationState == PLAYING) {
			setAnimationState(PAUSED);
		}
	}

	/**
	 * Stops animation and starts loading frames, unless loading has already been started.
	 */
	public void prepareAnimation() {
		// While prepareTask is non-null this method does nothing, so repeated calls do not start
		// parallel loads.
		if (prepareTask == null) {
			mListener.onAnimationPrepare(this);
			setAnimationState(STOPPED);

			if (prepareTask != null) {
				prepareTask.cancel(true);
			}

			animations = mDataSource.getAnimations(this);
			// Unlike prepareFrames, this does not call prepareAnimation on each animation before
			// starting the task.
			prepareTask = new AnimationPrepareTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	}
	
	public final void prepareFrames() {
		Log.v("prepareFrames");

		// cancel(true) asks the previous task to stop, interrupting its thread, before a new one
		// replaces it.
		if (prepareTask != null) {
			prepareTask.cancel(true);
		}

		animations = mDataSource.getAnimations(this);
		for (Animation animation : new ArrayList<>(animations)) {
			animation.prepareAnimation();
		}

		prepareTask = new AnimationPrepareTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

	}

	/**
	 * Gets the final animation timestep.
	 * @return The final animation timestep.
	 */
	public ZonedDateTime getEndDate() {
        if (dates != null && !dates.isEmpty()) {
            return ListHelper.getFromEnd(dates, 1);
        }
        return null;
	}

	/**
	 * Calculates current animation timestep.
	 * @return Current animation timestep.
	 */
	public ZonedDateTime getNowDate() {
		if (dates != null && !dates.isEmpty()) {
			ZonedDateTime now = ZonedDateTime.now();
			ZonedDateTime nowDate = dates.get(0);
			// Starts above any realistic gap; the strict comparison below keeps the earlier date
			// when two are equally close.
			long min = Integer.MAX_VALUE;

			for (ZonedDateTime date : dates) {
				// Absolute seconds, so past and future timesteps compete equally for the one
				// nearest the current time.
				long diffSec = Math.abs(ChronoUnit.SECONDS.between(now, date));
				if (diffSec < min) {
					min = diffSec;
					nowDate = date;
				}
			}
			return nowDate;
		}
		return null;
	}

	/**
	 * Gets the initial animation timestep.
	 * @return The initial animation timestep.
	 */
	public ZonedDateTime getStartDate() {
        if (dates != null && !dates.isEmpty()) {
            return dates.get(0);
        }
        return null;
	}

	/**
	 * Starts, resumes or triggers animation reset.
	 */
	public void startAnimation() {
		Log.v("startAnimation");

		// From STOPPED the controller goes through PREPARE to reload frames; from any other state
		// it just resumes playing.
		setAnimationState(animationState == STOPPED ? PREPARE : PLAYING);
	}
	
	/**
	 * Stops animation.
	 */
	public void stopAnimation() {
		Log.v("stopAnimation");

		if (animationState != STOPPED) {
			setAnimationState(STOPPED);
		}
	}

	/**
	 * Triggers specified frame for rendering.
	 * @param progress Specifies frame's order.
	 */
	public void setAnimationProgress(@IntRange(from = 0, to = 100) int progress) {
		// Pauses only if playing, so the advancer is removed before a manually chosen frame is
		// shown.
		pauseAnimation();
		
		this.progress = progress;
		int index = getFrameIndex();
		
		try {
			ZonedDateTime date = dates.get(index);

			// While preparing, nothing is rendered; only the listener hears of the new progress.
			if (animationState != PREPARE) {
				boolean framesExist = true;
				for (Animation animation : animations) {
					if (!animation.isFrameExist(date)) {
						framesExist = false;
						break;
					}
				}

				// A missing frame with no frameLoader sets PREPARE directly, which skips the
				// listener's prepare event and the automatic switch to PLAYING.
				if (frameLoader == null && !framesExist) {
					animationState = PREPARE;
					prepareFrames();
				} else {
					for (Animation animation : new ArrayList<>(animations)) {
						animation.renderFrame(date);
					}
				}
			}
			mListener.onAnimationProgressChanged(this, date, this.progress);

		} catch (IndexOutOfBoundsException e) {
			Log.e(e.getMessage());
		}
	}
	
	public int getAnimationState() {
		return animationState;
	}
}
