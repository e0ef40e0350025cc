/*
 * Tests the radar animation controller: it gathers frame dates, loads one frame per date for each
 * animation, and steps through the frames on the main looper. playPauseSeekAndStop works on the
 * controller the tab builds. The other two tests stop that controller first and build their own
 * around a single WMSAnimation with a chosen data source, so only their overlay is in play. Time
 * moves only inside advance, which idles the paused main looper for the controller's animationStep
 * or dwellPeriod.
 */
package com.bradanor.velocityweather.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bradanor.mobilemet.R;
import com.bradanor.mobilemet.modules.map.RadarMapFragment;
import com.bradanor.velocityweather.Map.Animation.Animation;
import com.bradanor.velocityweather.Map.Animation.AnimationController;
import com.bradanor.velocityweather.Map.Animation.AnimationControllerListener;
import com.bradanor.velocityweather.Map.Animation.GroundOverlayDelegate;
import com.bradanor.velocityweather.Map.Animation.WMSAnimation;
import com.bradanor.velocityweather.Map.Animation.WMSDataSource;
import com.bradanor.velocityweather.Map.Animation.WMSProductDataSource;
import com.bradanor.velocityweather.Utilities.MapHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The map tab's radar animation against the stand-in API (past radar and nowcast, 6 frames
 * each, 10 minutes apart).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RadarAnimationTest extends MapTabTestBase {

	@Test
	public void playPauseSeekAndStop() {
		RadarMapFragment tab = openMapTab(39.78, -89.65);
		// The camera is centred on the longitude passed in the deep link.
		assertEquals(-89.65, tab.map.getCameraPosition().target.longitude, 1e-9);
		AnimationController controller = tab.controller;
		// A null prepareTask together with a non-empty date list means preparation has finished.
		await(() -> controller.prepareTask == null && !controller.dates.isEmpty());
		// 12 dates come from 6 radar frames plus 6 nowcast frames, all in one shared list.
		assertEquals(12, controller.dates.size());
		for (ZonedDateTime date : controller.dates) {
			for (Animation animation : controller.animations) {
				// Both animations must report a frame for all 12 dates, so all 24 lookups have to
				// succeed.
				assertTrue(animation.isFrameExist(date));
			}
		}
		assertEquals(controller.dates.get(0), controller.getStartDate());
		assertEquals(controller.dates.get(11), controller.getEndDate());
		// The now date must lie within 300 s of the wall clock.
		assertTrue(Math.abs(Duration.between(ZonedDateTime.now(), controller.getNowDate()).getSeconds()) <= 300);

		// playing from the start: two frames in turn
		assertEquals(AnimationController.PLAYING, controller.getAnimationState());
		TextView time = tab.getView().findViewById(R.id.radar_map_time);
		SeekBar seekBar = tab.getView().findViewById(R.id.radar_map_seek);
		// The delegates expose each layer's ground overlay, so the test can check which layer is
		// visible.
		GroundOverlayDelegate radar = (GroundOverlayDelegate) ((WMSAnimation) controller.animations.get(0)).delegate;
		GroundOverlayDelegate nowcast = (GroundOverlayDelegate) ((WMSAnimation) controller.animations.get(1)).delegate;
		// The first step shows frame 0, which is why progress is still 0.
		advance(controller.animationStep);
		String first = time.getText().toString();
		assertTrue(radar.overlay.isVisible());
		assertEquals(0, seekBar.getProgress());
		advance(controller.animationStep);
		// The second step shows frame 1 of indexes 0..11, and 1 × 100 / 11 = 9.09 gives progress
		// 9.
		assertEquals(9, seekBar.getProgress());
		assertFalse(first.equals(time.getText().toString()));
		assertTrue(((TextView) tab.getView().findViewById(R.id.radar_map_start)).getText().toString().startsWith("Start "));

		// pause holds the frame
		tab.getView().findViewById(R.id.radar_map_play).performClick();
		assertEquals(AnimationController.PAUSED, controller.getAnimationState());
		String held = time.getText().toString();
		// A full dwell period passes, and the held frame must not change.
		advance(controller.dwellPeriod);
		assertEquals(held, time.getText().toString());

		// seek to the last (nowcast) frame
		controller.setAnimationProgress(100);
		assertEquals(100, seekBar.getProgress());
		assertFalse(radar.overlay.isVisible());
		assertTrue(nowcast.overlay.isVisible());
		assertNotNull(nowcast.overlay.getImage());

		// Stopping drops both overlays to null, resets progress to 0 and sets the button back to
		// "Play".
		controller.stopAnimation();
		assertNull(radar.overlay);
		assertNull(nowcast.overlay);
		assertEquals(0, controller.progress);
		assertEquals("Play", ((TextView) tab.getView().findViewById(R.id.radar_map_play)).getText().toString());
	}

	@Test
	public void withoutProductInstancesThereAreNoFrames() {
		RadarMapFragment tab = openMapTab(39.78, -89.65);
		// Stops the tab's own controller so it does not draw on the map alongside this one.
		tab.controller.stopAnimation();
		// The server has no instances for this product name, so the date list stays empty.
		WMSProductDataSource source = new WMSProductDataSource("no-such-product", "Mask1-Mercator", 6);
		AnimationController controller = controller(tab, source);
		controller.startAnimation();
		await(() -> controller.prepareTask == null);
		assertTrue(controller.dates.isEmpty());
		assertNull(controller.getStartDate());
		assertNull(controller.getNowDate());
		// Seeking and dwelling with no dates must not create any overlay.
		controller.setAnimationProgress(50);
		advance(controller.dwellPeriod);
		assertNull(((GroundOverlayDelegate) ((WMSAnimation) controller.animations.get(0)).delegate).overlay);
		controller.stopAnimation();
	}

	@Test
	public void aFrameThatFailsIsLoadedOnceMoreWhenSoughtThenShownAsEmpty() {
		RadarMapFragment tab = openMapTab(39.78, -89.65);
		tab.controller.stopAnimation();
		WMSProductDataSource radar = new WMSProductDataSource("north-american-radar", "Mask1-Mercator", 6);
		AtomicInteger failures = new AtomicInteger();
		// Throws, and counts the throw, for any frame whose minute is 20; six frames 10 minutes
		// apart hit that minute once.
		WMSDataSource failing = (instance, rect) -> {
			if (instance.date.getMinute() == 20) {
				failures.incrementAndGet();
				throw new IOException("lost");
			}
			// Every other frame comes from the real source.
			return radar.getMap(instance, rect);
		};
		AnimationController controller = controller(tab, radar, failing);
		controller.startAnimation();
		await(() -> controller.prepareTask == null && !controller.dates.isEmpty());
		// Paused, frames change only when the test seeks.
		controller.pauseAnimation();
		int missing = -1;
		for (int i = 0; i < controller.dates.size(); i++) {
			boolean exists = controller.animations.get(0).isFrameExist(controller.dates.get(i));
			assertEquals(controller.dates.get(i).getMinute() != 20, exists);
			// Keeps the index of the date whose frame failed, or -1 if none did.
			missing = exists ? missing : i;
		}
		// The failing frame was tried once during preparation.
		assertEquals(1, failures.get());

		// Turns the index into a percentage: with 6 dates and missing at index 2, 2 × 100 / 5
		// gives 40.
		controller.setAnimationProgress(Math.round(missing * 100f / (controller.dates.size() - 1)));
		// Seeking to a frame that failed starts a new preparation instead of showing it.
		assertEquals(AnimationController.PREPARE, controller.getAnimationState());
		await(() -> controller.prepareTask == null && controller.getAnimationState() == AnimationController.PAUSED);
		advance(controller.dwellPeriod);
		// A second failure proves the frame was loaded exactly once more.
		assertEquals(2, failures.get());
		GroundOverlayDelegate delegate = (GroundOverlayDelegate) ((WMSAnimation) controller.animations.get(0)).delegate;
		// After the retry fails, the frame shows as empty: no overlay, or a hidden one.
		assertTrue(delegate.overlay == null || !delegate.overlay.isVisible());
		controller.stopAnimation();
	}

	private static AnimationController controller(RadarMapFragment tab, WMSProductDataSource source) {
		// The same source supplies both the instance list and the frames.
		return controller(tab, source, source);
	}

	private static AnimationController controller(RadarMapFragment tab, WMSProductDataSource instances, WMSDataSource frames) {
		MapHelper.WMSMapRect rect = new MapHelper.WMSMapRect(null, 0, 0);
		// The factory lambda ignores its controller argument and always returns this one-animation
		// list, and the listener methods do nothing.
		List<Animation> animations = Collections.singletonList(
				new WMSAnimation(600, rect, new GroundOverlayDelegate(tab.map, tab.mapView), frames, instances));
		return new AnimationController(c -> animations, new AnimationControllerListener() {
			@Override
			public void onAnimationStart(AnimationController c) {
			}

			@Override
			public void onAnimationStop(AnimationController c) {
			}

			@Override
			public void onAnimationPrepare(AnimationController c) {
			}

			@Override
			public void onAnimationProgressChanged(AnimationController c, ZonedDateTime date, int progress) {
			}
		});
	}

	private static void advance(long millis) {
		// idleFor moves the paused looper's clock forward and runs every task due within that
		// span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
