/*
 * Tests ProductInstancesRequest against a local WeatherApiServer. The fetch helper turns
 * executeAsync into a blocking call that returns either the parsed list or the Error, whichever
 * callback fires. The test checks the number of past radar instances and their time span, and
 * checks that the latest one is not in the future. It then checks that a request for zero
 * instances and a request for an unknown product both fail through onError, each with its own
 * message.
 */
package com.bradanor.velocityweather.Core.Requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.bradanor.velocityweather.Core.APICallback;
import com.bradanor.velocityweather.Core.Models.APIList;
import com.bradanor.velocityweather.Core.Models.ProductInstance;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.ZonedDateTime;

import weatherapi.ApiTestSupport;
import weatherapi.WeatherApiServer;

/** The radar's product instances, and an empty answer counting as a failure. */
@RunWith(RobolectricTestRunner.class)
public class ProductInstancesRequestTest {
    private WeatherApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiTestSupport.startServer(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static Object fetch(ProductInstancesRequest request) throws InterruptedException {
        // A one-element array, because the anonymous callback can only capture effectively final
        // locals.
        final Object[] answer = new Object[1];
        request.executeAsync(new APICallback() {
            @Override
            public void onResponse(Object response) {
                answer[0] = response;
            }

            @Override
            public void onError(Error error) {
                answer[0] = error;
            }
        });
        // Waits until either callback has stored its value.
        ApiTestSupport.await(() -> answer[0] != null);
        return answer[0];
    }

    @Test
    public void pastInstancesEndAtTheLatestAndEmptyIsAnError() throws Exception {
        APIList instances = (APIList) fetch(new ProductInstancesRequest("north-american-radar", "Mask1-Mercator", 3));
        assertEquals(3, instances.size());
        ZonedDateTime first = ((ProductInstance) instances.get(0)).date;
        ZonedDateTime last = ((ProductInstance) instances.get(2)).date;
        // The first and third of three instances are twenty minutes apart, and the last one is not
        // later than the current time.
        assertEquals(Duration.ofMinutes(20), Duration.between(first, last));
        assertFalse(last.isAfter(ZonedDateTime.now()));
        // Asking for zero instances gives an empty result, which the request reports through
        // onError and not as an empty list.
        assertEquals("Parser return null or empty array",
                ((Error) fetch(new ProductInstancesRequest("north-american-radar", "Mask1-Mercator", 0))).getMessage());
        // For an unknown product, the server's 404 status and its message text both appear in the
        // Error.
        assertEquals("HTTP 404: no such product",
                ((Error) fetch(new ProductInstancesRequest("no-such-product", "Mask1-Mercator", 3))).getMessage());
    }
}
