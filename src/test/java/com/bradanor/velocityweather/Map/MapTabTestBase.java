package com.bradanor.velocityweather.Map;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.fragment.app.FragmentActivity;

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
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("api_base_url", server.baseUrl()).commit();
	}

	static RadarMapFragment openMapTab(double latitude, double longitude) {
		FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		RadarMapFragment tab = RadarMapFragment.newInstance(latitude, longitude);
		activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
		await(() -> tab.controller != null);
		return tab;
	}

	/** Runs the main thread's work until done holds (at most 10 s). */
	static void await(BooleanSupplier done) {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		assertTrue(done.getAsBoolean());
	}
}
