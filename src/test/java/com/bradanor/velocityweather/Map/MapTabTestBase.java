/*
 * Shares one local weather API server per test class, points the app's API base URL at it before
 * each test, and opens the landing activity on the map tab. startServer passes port 0, so the
 * server takes any free port. pointAtServer depends on that server because it reads
 * server.baseUrl(). Tests then use await to let main-thread callbacks and network answers arrive
 * before they assert.
 */
package com.bradanor.velocityweather.Map;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.bradanor.mobilemet.R;
import com.bradanor.mobilemet.modules.application.controllers.TabController;
import com.bradanor.mobilemet.modules.intro.activities.LandingPageActivity;
import com.bradanor.mobilemet.modules.map.RadarMapFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import weatherapi.WeatherApiServer;

/**
 * Opens the map tab against the stand-in API and waits for what it loads.
 */
public abstract class MapTabTestBase {
	static WeatherApiServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = WeatherApiServer.start(0);
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Before
	public void pointAtServer() {
		// commit writes synchronously, so the URL is stored before the activity reads it.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("api_base_url", server.baseUrl()).commit();
	}

	/** Opens the main screen on the map tab, as a map widget's tap does. */
	static RadarMapFragment openMapTab(double latitude, double longitude) {
		// The extras reproduce a widget deep link: the tab name comes from the enum's toString,
		// and the latitude and longitude give the map position.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class)
				.putExtra("tab", TabController.TabType.STD_MAP.toString()).putExtra("widgetDeeplink", true)
				.putExtra("widgetLatitude", latitude).putExtra("widgetLongitude", longitude);
		// setup() takes the activity through create, start and resume, so the fragment exists when
		// it is looked up.
		LandingPageActivity activity = Robolectric.buildActivity(LandingPageActivity.class, intent).setup().get();
		RadarMapFragment tab = (RadarMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.landing_container);
		// The fragment is returned only once its controller is set.
		await(() -> tab.controller != null);
		return tab;
	}

	/** Runs the main thread's work until done holds (at most 10 s). */
	static void await(BooleanSupplier done) {
		// At most 500 rounds of 20 ms, about 10 s in all. Each round runs the main looper's
		// pending tasks and then sleeps so background threads can deliver their results.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				// An interrupt becomes a test failure rather than a silent early exit.
				throw new AssertionError(e);
			}
		}
		// A final check, so a condition still false after the last round fails the test.
		assertTrue(done.getAsBoolean());
	}
}
