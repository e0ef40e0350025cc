/*
 * Drives the map tab's buoys, ships and storm vectors layers inside a Robolectric-hosted activity
 * opened near Key West. Each test opens the tab with openMapTab and takes a layer by its position
 * in tab.layers: 0 for buoys, 1 for ships, 2 for storm vectors. It then uses await until that
 * layer's markers have arrived from the local server. Finally it taps a marker at its projected
 * screen point and reads the title and subtitle views of the info window that appears. The layer
 * order and the expected marker counts both come from the fragment's setup and the server's data,
 * so a change in either breaks these tests.
 */
package com.bradanor.velocityweather.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bradanor.mobilemet.modules.map.RadarMapFragment;
import com.bradanor.velocityweather.Core.Models.Observation.Ship;
import com.bradanor.velocityweather.Core.Models.StormVectors.StormVector;
import com.bradanor.velocityweather.Map.Layers.Buoys.BuoysLayer;
import com.bradanor.velocityweather.Map.Layers.Ships.ShipsLayer;
import com.bradanor.velocityweather.Map.Layers.StormVectors.Baron.BaronStormVectorsLoader;
import com.bradanor.velocityweather.Map.Layers.StormVectors.StormVectorsLayer;
import com.bradanor.velocityweather.Map.Layers.StormVectors.StormVectorsLayerContract;
import com.bradanor.velocityweather.R;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The map tab's buoys, ships and storm vectors layers against the stand-in API (around
 * Key West: two buoys close together and one apart, one ship, two storms).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapLayersTest extends MapTabTestBase {

	@Test
	public void buoysAreClusteredAndShowTheirInfoWindow() {
		RadarMapFragment tab = openMapTab(24.56, -81.78);
		// The cast holds only while the buoys layer is first in tab.layers.
		BuoysLayer buoys = (BuoysLayer) tab.layers.get(0);
		List<Object> clicked = new ArrayList<>();
		// The listener records the tapped buoy's latitude, so the check after the tap shows which
		// buoy fired and how many times.
		buoys.setOnBuoyClickListener((buoy, longClick) -> clicked.add(buoy.coordinate.latitude));
		// Three buoys draw as two markers here, and the next line requires that one of the two is
		// a cluster.
		await(() -> buoys.markers.size() == 2);
		assertEquals(1, buoys.renderer.clusterMarkers.size());
		// The test expects itemMarkers to hold just the lone buoy, so its first key is the marker
		// for the buoy at latitude 27.0.
		Marker single = buoys.renderer.itemMarkers.keySet().iterator().next();

		tap(tab, single);
		// The list's toString of "[27.0]" proves exactly one click, for the lone buoy.
		assertEquals("[27.0]", clicked.toString());
		assertEquals("Buoy", text(tab, R.id.wm_infoWindow_TextView_title));
		assertEquals("Coordinate [27.00, -83.50]\nTemperature 23 \u00baC\nWaves height 0.8 m\nPressure 1015 mb",
				text(tab, R.id.wm_infoWindow_TextView_subtitle));

		// a tap on the cluster zooms in, and the buoys are grouped again for the new zoom
		float zoom = tab.map.getCameraPosition().zoom;
		tap(tab, buoys.renderer.clusterMarkers.keySet().iterator().next());
		// A cluster tap zooms the camera in by exactly 2 levels, and the delta of 0 demands an
		// exact float match.
		assertEquals(zoom + 2, tab.map.getCameraPosition().zoom, 0);
		// clusteredZoom matching the new camera zoom shows that clustering ran again after the
		// zoom.
		assertEquals(zoom + 2, buoys.clusterManager.clusteredZoom, 0);
		// Still one entry, so the cluster tap never reached the buoy listener.
		assertEquals(1, clicked.size());
	}

	@Test
	public void shipsShowTheirInfoWindowUntilTheLayerIsDestroyed() {
		RadarMapFragment tab = openMapTab(24.56, -81.78);
		// The cast relies on the ships layer being second in tab.layers.
		ShipsLayer ships = (ShipsLayer) tab.layers.get(1);
		await(() -> ships.markers.size() == 1);
		tap(tab, ships.markers.iterator().next());
		assertEquals("Ship", text(tab, R.id.wm_infoWindow_TextView_title));
		// The issue time depends on the clock, so a regex accepts any three-letter day, an hour of
		// one or two digits, two-digit minutes and AM or PM.
		assertTrue(text(tab, R.id.wm_infoWindow_TextView_subtitle).matches("Coordinate \\[24.20, -82.60\\]\nTemperature 27 \u00baC\n"
				+ "Wind 8 m/s\nWaves height 1.5 m\nPressure 1012 mb\nIssue time \\w{3}, \\d{1,2}:\\d\\d (AM|PM)"));

		// an answer that comes after the layer was destroyed adds nothing
		Ship ship = ships.renderer.itemMarkers.values().iterator().next().ship;
		// onDestroy is expected to remove every ship marker at once.
		ships.onDestroy();
		assertTrue(ships.markers.isEmpty());
		// Calls the load callback directly with a ship captured before destroy, so the late answer
		// needs no network round trip.
		ships.onShipsLoaded(List.of(ship));
		assertTrue(ships.markers.isEmpty());
	}

	@Test
	public void stormVectorsLoadByIdAndAllAndShowTheirInfoWindow() {
		RadarMapFragment tab = openMapTab(24.56, -81.78);
		// The cast relies on the storm vectors layer being third in tab.layers.
		StormVectorsLayer layer = (StormVectorsLayer) tab.layers.get(2);
		await(() -> layer.markers.size() == 2);

		List<String> loaded = new ArrayList<>();
		// The callback appends each loaded identifier, or "none" when the loader reports no data,
		// so one list records every answer in arrival order.
		StormVectorsLayerContract.LoadStormVectorsCallback callback = new StormVectorsLayerContract.LoadStormVectorsCallback() {
			@Override
			public void onStormVectorsLoaded(@NonNull List<StormVector> vectors) {
				for (StormVector vector : vectors) {
					loaded.add(vector.identifier);
				}
			}

			@Override
			public void onDataNotAvailable() {
				loaded.add("none");
			}
		};
		// Each await waits for the previous answer before the next request, so the list order
		// follows the call order.
		new BaronStormVectorsLoader().getStormVectors("cellfl02", callback);
		await(() -> loaded.size() == 1);
		new BaronStormVectorsLoader().getStormVectors("nosuchid", callback);
		await(() -> loaded.size() == 2);
		// A null identifier loads every storm, adding two entries (cellkw01 then cellfl02), which
		// is why the wait is for 4.
		new BaronStormVectorsLoader().getStormVectors(null, callback);
		await(() -> loaded.size() == 4);
		assertEquals("[cellfl02, none, cellkw01, cellfl02]", loaded.toString());

		// stormVectors maps each drawn marker to its vector, so the identifier picks which info
		// window text to expect after the tap.
		for (Marker marker : layer.stormVectors.keySet()) {
			tap(tab, marker);
			if (layer.stormVectors.get(marker).identifier.equals("cellfl02")) {
				assertEquals("Tornado High \"FL\" ENE-54", text(tab, R.id.wm_infoWindow_TextView_title));
				// This storm's window lists shear rate, while the other storm's lists height, top,
				// hail and size, so the two windows have different line counts.
				assertEquals("Max 62 dBZ\nVIL 55 kg/m\u00b2\nBTI 2.4\nShear Rate 28 m/s", text(tab, R.id.wm_infoWindow_TextView_subtitle));
			} else {
				assertEquals("Storm \"KW\" NE-43", text(tab, R.id.wm_infoWindow_TextView_title));
				assertEquals("Max 58 dBZ\nat 5200 m\nTop 11000 m\nVIL 42 kg/m\u00b2\nHail 60 %\nSize 2.5 cm",
						text(tab, R.id.wm_infoWindow_TextView_subtitle));
			}
		}
	}

	/** Taps the map where the marker is drawn. */
	private static void tap(RadarMapFragment tab, Marker marker) {
		// The map projection turns the marker's coordinate into a pixel of the map view.
		Point point = tab.map.getProjection().toScreenLocation(marker.getPosition());
		long now = SystemClock.uptimeMillis();
		// A down and an up at the same time and point read as a tap rather than a drag or a long
		// press; 0 is the meta state.
		tab.mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.x, point.y, 0));
		tab.mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, point.x, point.y, 0));
	}

	private static String text(RadarMapFragment tab, int id) {
		TextView view = tab.mapView.findViewById(id);
		// Returns null when no info window view is shown, so the assertEquals calls fail with a
		// clear mismatch instead of a NullPointerException.
		return view == null ? null : view.getText().toString();
	}
}
