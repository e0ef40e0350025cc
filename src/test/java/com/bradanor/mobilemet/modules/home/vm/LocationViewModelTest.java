/*
 * Checks that LocationViewModel picks an index in its combined list of places by coordinates, and
 * that the device location's name arriving later republishes the list. The device location comes
 * first and the saved place follows it. The test saves one place and gives the device manager a
 * fix, then records every value of locationsWithIndex through a permanent observer. The device and
 * favourite managers are shared singletons, so the finally block clears the device name and
 * location for later tests.
 */
package com.bradanor.mobilemet.modules.home.vm;

import static org.junit.Assert.assertEquals;

import android.location.Location;
import android.util.Pair;

import com.sybemex.forecastsdk.controllers.BSDeviceManager;
import com.sybemex.forecastsdk.controllers.BSFavLocManager;
import com.sybemex.forecastsdk.models.BSDeviceLocationModel;
import com.sybemex.forecastsdk.models.BSLocationModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import weatherapi.ApiTestSupport;
import weatherapi.WeatherApiServer;

@RunWith(RobolectricTestRunner.class)
public class LocationViewModelTest {
  @Test
  public void geocodedDeviceNameRenewsTheListAndPlacesSelectSafely() throws Exception {
    // The API server answers the geocoding request that names the device location.
    WeatherApiServer api = ApiTestSupport.startServer(RuntimeEnvironment.getApplication());
    BSLocationModel bozeman = new BSLocationModel(45.677, -111.0429);
    bozeman.setActualName("Bozeman");
    BSFavLocManager.getInstance().addLocation(bozeman);
    Location fix = new Location("gps");
    fix.setLatitude(24.5551);
    fix.setLongitude(-81.78);
    // The device manager now holds a valid device location, and its name is expected to be
    // geocoded as Key West later.
    BSDeviceManager.getInstance().updateDeviceLocation(fix);
    BSDeviceLocationModel device = BSDeviceManager.getInstance().getValidAndUserEnabledDeviceLocation();
    try {
      LocationViewModel viewModel = new LocationViewModel();
      List<Pair<List<BSLocationModel>, Integer>> seen = new ArrayList<>();
      // observeForever needs no lifecycle owner, so every emission is recorded in order in seen.
      viewModel.locationsWithIndex.observeForever(seen::add);
      // These coordinates lie within a few thousandths of a degree of the saved place, so index 1
      // is chosen, after the device location at index 0.
      viewModel.selectPlace(null, false, 45.68, -111.04);
      assertEquals(1, (int) seen.get(seen.size() - 1).second);
      // Coordinates matching no entry select index 0 instead of failing.
      viewModel.selectPlace(null, false, 0, 0);
      assertEquals(0, (int) seen.get(seen.size() - 1).second);

      // The device location's name is geocoded (answered on the main thread), which renews the list.
      int before = seen.size();
      // Polls until the geocoded name causes a new emission; the first new list must start with
      // the device location.
      ApiTestSupport.await(() -> seen.size() > before);
      assertEquals(device, seen.get(before).first.get(0));
      assertEquals("Key West", device.getActualName());
    } finally {
      // Clears the shared device model so later tests see it unnamed and without a fix.
      device.setActualName(null);
      BSDeviceManager.getInstance().updateDeviceLocation(new Location("reset"));
      api.stop();
    }
  }
}
