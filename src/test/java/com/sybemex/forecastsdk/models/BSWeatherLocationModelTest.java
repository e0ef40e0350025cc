/*
 * Runs BSWeatherLocationModel.refreshWeatherData end to end against a local server. Each test
 * builds a model for coordinates the server does or does not know, refreshes a list of weather
 * types, and checks both the parsed values and the calls on the CompletionHandler. setUp empties
 * the three last-data caches first, so no earlier test's saved answer can satisfy a refresh. This
 * matters most in the cache test, which stops the server and expects the second refresh to succeed
 * from the cache alone.
 */
package com.sybemex.forecastsdk.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bradanor.velocityweather.Core.Models.PointQuery.NumericPointQuery;
import com.bradanor.velocityweather.Core.Units;
import com.sybemex.forecastsdk.interfaces.CompletionHandler;
import com.sybemex.forecastsdk.models.BSWeatherLocationModel.BSWeatherType;
import com.sybemex.forecastsdk.utils.lastData.ConditionLastData;
import com.sybemex.forecastsdk.utils.lastData.DailyForecastsLastData;
import com.sybemex.forecastsdk.utils.lastData.HourlyForecastsLastData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

import weatherapi.ApiTestSupport;
import weatherapi.WeatherApiServer;

/** A location's weather refresh and its fallback to the last-data cache, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BSWeatherLocationModelTest {
    /**
     * Holds every enum constant, so a newly added weather type is requested too.
     */
    private static final List<BSWeatherType> ALL = Arrays.asList(BSWeatherType.values());

    private WeatherApiServer server;

    /** Counts the handler's calls; failure holds the last onFailure's throwable. */
    static final class Outcome implements CompletionHandler {
        /**
         * Counts rather than flags, so the assertEquals(1, …) checks also catch a duplicate
         * callback.
         */
        int successes;
        int failures;
        Throwable failure;

        @Override
        public void onSuccess() {
            successes++;
        }

        @Override
        public void onFailure(Throwable throwable) {
            failures++;
            failure = throwable;
        }
    }

    @Before
    public void setUp() throws Exception {
        ConditionLastData.clearCache();
        HourlyForecastsLastData.clearCache();
        DailyForecastsLastData.clearCache();
        server = ApiTestSupport.startServer(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Outcome refresh(BSWeatherLocationModel model, List<BSWeatherType> types) throws InterruptedException {
        Outcome outcome = new Outcome();
        model.refreshWeatherData(types, true, outcome);
        // Waits for the first callback of either kind.
        ApiTestSupport.await(() -> outcome.successes + outcome.failures > 0);
        // A second call would come right after the first, so one more turn shows it.
        Thread.sleep(50);
        // Runs anything posted to the main looper during the sleep, so a late second callback is
        // counted.
        ShadowLooper.idleMainLooper();
        return outcome;
    }

    @Test
    public void refreshFillsEveryKindInItsUnits() throws Exception {
        BSWeatherLocationModel springfield = new BSWeatherLocationModel(39.78, -89.65);
        Outcome outcome = refresh(springfield, ALL);
        assertEquals(1, outcome.successes);
        assertEquals(0, outcome.failures);
        assertEquals("KSPI", springfield.getCondition().station.id);
        // Values are read back in the unit requested, here 35.6 °F and 11.4 mph.
        assertEquals(35.6, springfield.getCondition().temperature.getValue(Units.Fahrenheit, Units.Fahrenheit), 0.01);
        assertEquals(220, springfield.getCondition().windDirection.getSourceValue(), 0);
        assertEquals(11.4, springfield.getCondition().windSpeed.getValue(Units.MilePerHour, Units.MilePerHour), 0.1);
        assertEquals("42 good", springfield.getAirQuality().getDescription());
        assertEquals(Units.Inch, ((NumericPointQuery) springfield.getPrecipitation()).value.units);
        // The UV value varies, so any single digit from 0 to 3 is accepted.
        assertTrue(springfield.getUvIndex().getDescription().matches("[0-3]"));
        // 24 hourly and 7 daily forecasts are expected.
        assertEquals(24, springfield.getHourlyForecasts().size());
        assertEquals(7, springfield.getDailyForecasts().size());
        assertEquals("Partly Cloudy", springfield.getDailyForecasts().get(0).daytimeForecast.weatherCodeText);
        assertTrue(springfield.getAlerts().isEmpty());
        assertEquals("America/Chicago", springfield.getTimezone().getID());
        assertTrue(springfield.getMoonPhase().type.length() > 0);
    }

    @Test
    public void unusableObservationFallsBackToANearbyStation() throws Exception {
        BSWeatherLocationModel bozeman = new BSWeatherLocationModel(45.677, -111.043);
        Outcome outcome = refresh(bozeman, Arrays.asList(BSWeatherType.CURRENT_CONDITIONS, BSWeatherType.ALERTS));
        assertEquals(1, outcome.successes);
        // The server's observation for Bozeman cannot be used, so the condition comes from station
        // KLVM; alerts are requested in the same refresh.
        assertEquals("KLVM", bozeman.getCondition().station.id);
        assertEquals(-7.0, bozeman.getCondition().temperature.getValue(Units.Celsius, Units.Celsius), 0);
        assertEquals("Winter Storm Warning", bozeman.getAlerts().get(0).type);
    }

    @Test
    public void failedFetchFallsBackToTheCache() throws Exception {
        List<BSWeatherType> cached = Arrays.asList(BSWeatherType.CURRENT_CONDITIONS, BSWeatherType.HOURLY_FORECAST, BSWeatherType.DAILY_FORECAST);
        // The first refresh fills the caches; the server is then stopped, and a new model at the
        // same coordinates must still succeed.
        assertEquals(1, refresh(new BSWeatherLocationModel(24.555, -81.78), cached).successes);
        server.stop();
        BSWeatherLocationModel keyWest = new BSWeatherLocationModel(24.555, -81.78);
        Outcome outcome = refresh(keyWest, cached);
        assertEquals(1, outcome.successes);
        // Values such as 29.0 and "Sunny" can come only from the cache, because the server is
        // down.
        assertEquals(29.0, keyWest.getCondition().temperature.getSourceValue(), 0);
        assertEquals(24, keyWest.getHourlyForecasts().size());
        assertEquals("Sunny", keyWest.getDailyForecasts().get(0).daytimeForecast.weatherCodeText);
    }

    @Test
    public void errorAnswerOrNoServerFailsOnceAndKeepsNothing() throws Exception {
        // The server answers this ocean point with an error, so the single failure carries a
        // message starting with "HTTP 404" and nothing is stored.
        BSWeatherLocationModel ocean = new BSWeatherLocationModel(10.0, -150.0);
        Outcome answered = refresh(ocean, ALL);
        assertEquals(0, answered.successes);
        assertEquals(1, answered.failures);
        assertTrue(answered.failure.getMessage().startsWith("HTTP 404"));
        assertNull(ocean.getCondition());
        assertNull(ocean.getDailyForecasts());

        server.stop();
        // With the server down, a known location also fails once and gets no data.
        BSWeatherLocationModel springfield = new BSWeatherLocationModel(39.78, -89.65);
        Outcome down = refresh(springfield, ALL);
        assertEquals(0, down.successes);
        assertEquals(1, down.failures);
        assertNull(springfield.getCondition());
        assertNull(springfield.getHourlyForecasts());
        // The key has four decimals per coordinate, so "39.7800,-89.6500" shows that a failed
        // refresh saved no condition.
        assertNull(ConditionLastData.get(RuntimeEnvironment.getApplication(), "39.7800,-89.6500"));
    }
}
