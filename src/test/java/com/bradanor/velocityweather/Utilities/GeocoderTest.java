/*
 * Checks the geocoder's lookups of places by name and the location model's naming of a device
 * position, against a local server started fresh for each test. Each request gets its own Answer.
 * ApiTestSupport.await blocks until every Answer has had a callback, so the assertions read
 * results only after all the answers are in, whatever order they arrived in.
 */
package com.bradanor.velocityweather.Utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.annotation.NonNull;

import com.bradanor.velocityweather.Core.Models.Miscellaneous.PlacemarkArray;
import com.google.android.gms.maps.model.LatLng;
import com.sybemex.forecastsdk.models.BSCoreLocationModelListener;
import com.sybemex.forecastsdk.models.BSWeatherLocationModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import weatherapi.ApiTestSupport;
import weatherapi.WeatherApiServer;

/** Geocoding: places by name (and the address mode's miss), and the device location's name. */
@RunWith(RobolectricTestRunner.class)
public class GeocoderTest {
    /**
     * One server per test, stopped in tearDown.
     */
    private WeatherApiServer server;

    /** Keeps what the geocoder answered: the places, or null for "not available". */
    static final class Answer implements Geocoder.OnGeocodeCompletionCallback {
        /**
         * Every callback is kept, so a second callback would show up as an extra entry; null
         * records onDataNotAvailable.
         */
        final List<PlacemarkArray> answers = new ArrayList<>();

        @Override
        public void onComplete(@NonNull PlacemarkArray placemarks) {
            answers.add(placemarks);
        }

        @Override
        public void onDataNotAvailable() {
            answers.add(null);
        }
    }

    @Before
    public void setUp() throws Exception {
        server = ApiTestSupport.startServer(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void forwardByNameAndModes() throws Exception {
        Answer autocomplete = new Answer();
        // The variable names mark the modes: 0 takes a bias coordinate, 1 is the address mode, 2
        // is the fallback.
        Geocoder.geocodeAddressLocationString("key", autocomplete, 0, new LatLng(40, -90));
        Answer address = new Answer();
        Geocoder.geocodeAddressLocationString("Bozeman, MT, United States", address, 1, null);
        Answer miss = new Answer();
        // In mode 1 this free-form query gets no data, while mode 2 with the same text finds
        // Bozeman.
        Geocoder.geocodeAddressLocationString("Bozeman Montana", miss, 1, null);
        Answer fallback = new Answer();
        Geocoder.geocodeAddressLocationString("Bozeman Montana", fallback, 2, null);
        ApiTestSupport.await(() -> !autocomplete.answers.isEmpty() && !address.answers.isEmpty() && !miss.answers.isEmpty() && !fallback.answers.isEmpty());
        assertEquals("Key West, FL, United States", autocomplete.answers.get(0).get(0).address);
        // Only the latitude is checked, to three decimals.
        assertEquals(45.677, address.answers.get(0).get(0).latitude, 0.001);
        assertNull(miss.answers.get(0));
        assertEquals("Bozeman", fallback.answers.get(0).get(0).name);
    }

    @Test
    public void deviceLocationIsNamedAfterTheNearestPlace() throws Exception {
        BSWeatherLocationModel here = new BSWeatherLocationModel(39.70, -89.60);
        // A one-element array lets the anonymous listener update the count.
        final int[] renamed = {0};
        here.addCoreLocationListener(new BSCoreLocationModelListener() {
            @Override
            public void locationNameChanged() {
                renamed[0]++;
            }

            @Override
            public void didUpdateTimezone() {
            }

            @Override
            public void locationChanged() {
            }
        });
        here.geocodeName(true, RuntimeEnvironment.getApplication());
        // Waits until the model's name has changed at least once.
        ApiTestSupport.await(() -> renamed[0] > 0);
        assertEquals("Springfield", here.getActualName());
    }
}
