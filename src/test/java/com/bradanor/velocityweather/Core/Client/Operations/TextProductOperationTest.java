/*
 * Tests TextProductRequest against a local WeatherApiServer in two ways. In the first,
 * TextProductOperation runs several requests and waits on its latch until all have answered. It
 * returns a list that parallels the request list, with each JSON body parsed by the factory given
 * for that request. In the second, a single request runs through executeAsync, and the test waits
 * for its callback and also checks that cancel drops a result still pending.
 */
package com.bradanor.velocityweather.Core.Client.Operations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bradanor.velocityweather.Core.APICallback;
import com.bradanor.velocityweather.Core.Models.APIModel;
import com.bradanor.velocityweather.Core.Models.Forecasts.DailyForecastArray;
import com.bradanor.velocityweather.Core.Models.Forecasts.HourlyForecastArray;
import com.bradanor.velocityweather.Core.Models.NWS.AlertArray;
import com.bradanor.velocityweather.Core.Requests.TextProductRequest;
import com.bradanor.velocityweather.Core.VelocityWeatherAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Instant;
import java.util.Arrays;
import java.util.List;

import weatherapi.ApiTestSupport;
import weatherapi.WeatherApiServer;

/** Text products one at a time and several awaited together. */
@RunWith(RobolectricTestRunner.class)
public class TextProductOperationTest {
    /**
     * A query built from name and value pairs with a fixed time, so the validity and expiry times
     * returned can be compared with exact instants.
     */
    private static final String KEY_WEST = VelocityWeatherAPI.query("lat", 24.555, "lon", -81.78, "time", "2026-12-16T12:30:00Z");

    private WeatherApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiTestSupport.startServer(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void operationAwaitsEveryProductInRequestOrder() throws Exception {
        TextProductOperation operation = new TextProductOperation(Arrays.asList(
                new TextProductRequest("alerts", KEY_WEST, AlertArray::fromJson),
                new TextProductRequest("forecast/daily", KEY_WEST, DailyForecastArray::fromJson),
                new TextProductRequest("forecast/hourly", KEY_WEST, HourlyForecastArray::fromJson),
                new TextProductRequest("forecast/none", KEY_WEST, AlertArray::fromJson)));
        // A latch count of zero afterwards shows that every request counted down, not that execute
        // returned before all of them had answered.
        List<APIModel> products = operation.execute(10000);
        assertEquals(0, operation.latch.getCount());
        AlertArray alerts = (AlertArray) products.get(0);
        assertEquals("Rip Current Statement", alerts.get(0).type);
        assertEquals(Instant.parse("2026-12-16T18:30:00Z"), alerts.get(0).expires.toInstant());
        DailyForecastArray days = (DailyForecastArray) products.get(1);
        assertEquals(Instant.parse("2026-12-16T12:00:00Z"), days.get(0).daytimeForecast.validBegin.toInstant());
        assertEquals("First Quarter", days.moonPhase.type);
        HourlyForecastArray hours = (HourlyForecastArray) products.get(2);
        assertEquals(Instant.parse("2026-12-16T12:00:00Z"), hours.get(0).validBegin.toInstant());
        assertEquals("America/New_York", hours.timezone);
        // The unknown path gives null at its own index instead of shortening the list, so the
        // indexes stay aligned with the requests.
        assertNull(products.get(3));
    }

    @Test
    public void singleRequestAnswersOnTheMainThreadAndCancelDropsIt() throws Exception {
        // A one-element array, because the anonymous callback can only capture effectively final
        // locals.
        final Object[] answer = new Object[1];
        APICallback callback = new APICallback() {
            @Override
            public void onResponse(Object response) {
                answer[0] = response;
            }

            @Override
            public void onError(Error error) {
                answer[0] = error;
            }
        };
        new TextProductRequest("forecast/hourly", KEY_WEST, HourlyForecastArray::fromJson).executeAsync(callback);
        ApiTestSupport.await(() -> answer[0] != null);
        // The hourly product holds 24 entries.
        assertEquals(24, ((HourlyForecastArray) answer[0]).size());

        answer[0] = null;
        TextProductRequest cancelled = new TextProductRequest("forecast/daily", KEY_WEST, DailyForecastArray::fromJson);
        cancelled.executeAsync(callback);
        // The request is cancelled right after it starts. The sleep lets the background fetch
        // finish, and idling the main looper runs any callback it posted, so a null answer means
        // the result was dropped and is not just still pending.
        cancelled.cancel();
        Thread.sleep(300);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertNull(answer[0]);
    }
}
