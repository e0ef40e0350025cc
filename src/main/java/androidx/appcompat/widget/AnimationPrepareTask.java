/*
 * Runs as an AsyncTask: doInBackground waits until every animation of the controller reports its
 * product instances, and onPostExecute then runs on the main thread. onPostExecute builds the
 * controller's shared date list from those instances and hands the same dates to each animation's
 * prefetch. A new FrameLoader is stored on the controller before any prefetch starts, and it
 * learns how many frames to expect only after all prefetch calls have returned. The controller's
 * animations, dates and frameLoader are shared state written here and read by the animations and
 * the loader.
 */
package androidx.appcompat.widget;

import android.os.AsyncTask;

import androidx.media3.session.FrameLoadedListener;

import com.bradanor.velocityweather.Core.Models.ProductInstance;
import com.bradanor.velocityweather.Map.Animation.Animation;
import com.bradanor.velocityweather.Map.Animation.AnimationController;
import com.bradanor.velocityweather.Map.Animation.WMSAnimation;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import loaders.FrameLoader;

/**
 * The animation's prepare task: loads every animation's product instances (in the background),
 * then lays the controller's dates from the earliest to the latest instance, one shortest
 * timestep apart, and starts fetching the frames for them.
 */
public final class AnimationPrepareTask extends AsyncTask<Void, Void, Void> {

    /**
     * The controller whose animations are loaded and whose dates and frameLoader this task
     * replaces.
     */
    public final AnimationController controller;

    public AnimationPrepareTask(AnimationController controller) {
        this.controller = controller;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // The animations are copied so that the loop is not affected if the controller's list
        // changes while loads are under way.
        List<Animation> animations = new ArrayList<>(controller.animations);
        // One count per animation; each ProductInstancesListener holds the latch, so each
        // completed load can count it down once. With no animations the count is zero and await
        // returns at once.
        CountDownLatch latch = new CountDownLatch(animations.size());
        for (Animation animation : animations) {
            animation.loadProductInstances(new com.mapbox.android.telemetry.ProductInstancesListener(latch));
        }
        try {
            // What has not arrived by then counts as no instances.
            latch.await(60, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Cancelled: onPostExecute does not run.
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        ZonedDateTime first = null;
        ZonedDateTime last = null;
        // Starts at Float.MAX_VALUE so the first animation's timestep always wins the min; it
        // stays there only when there are no animations, and then first stays null and no date is
        // added.
        float step = Float.MAX_VALUE;
        for (Animation animation : controller.animations) {
            step = Math.min(step, animation.getTimestep());
            // Only a WMSAnimation contributes instances to the date range, but every animation's
            // timestep still counts toward the shortest step.
            List instances = animation instanceof WMSAnimation ? ((WMSAnimation) animation).productInstances : null;
            for (Object instance : instances != null ? instances : new ArrayList<>()) {
                ZonedDateTime date = ((ProductInstance) instance).date;
                // first and last track the earliest and latest instance date over all animations;
                // they stay null when no instance arrived.
                first = first == null || date.isBefore(first) ? date : first;
                last = last == null || date.isAfter(last) ? date : last;
            }
        }
        controller.dates.clear();
        // The step is cast to whole seconds and kept at least 1 so the loop always advances.
        // Example: instances at 12:00 and 12:30 with a step of 400 give 12:00, 12:06:40, 12:13:20,
        // 12:20:00 and 12:26:40; 12:30 itself is left out because the next date would pass last.
        for (ZonedDateTime date = first; date != null && !date.isAfter(last); date = date.plusSeconds((long) Math.max(step, 1))) {
            controller.dates.add(date);
        }

        FrameLoader loader = new FrameLoader(controller);
        // Stored on the controller before prefetching so that the controller already refers to
        // this loader while frames are being fetched.
        controller.frameLoader = loader;
        int frames = 0;
        for (Animation animation : new ArrayList<>(controller.animations)) {
            // Each animation gets its own copy of the dates, and each prefetch returns the number
            // of frames it will report, which is summed for the loader.
            frames += animation.prefetchFrames(new ArrayList<>(controller.dates), new FrameLoadedListener(loader));
        }
        loader.setExpected(frames);
    }
}
