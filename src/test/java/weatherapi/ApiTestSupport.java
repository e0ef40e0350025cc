/*
 * Helpers for Robolectric tests against WeatherApiServer: startServer starts a server and stores
 * its base URL in the app's api_base_url preference, and await runs the main looper until a
 * condition holds.
 */
package weatherapi;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * For tests against the stand-in server: start it with the app pointed at it, and wait for
 * answers that reach the main thread.
 */
public final class ApiTestSupport {
    private ApiTestSupport() {
    }

    public static WeatherApiServer startServer(Context context) throws Exception {
        WeatherApiServer server = WeatherApiServer.start(0);
        // commit() writes at once, unlike apply(), so code that reads api_base_url right after
        // this call already gets the server's URL.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("api_base_url", server.baseUrl()).commit();
        return server;
    }

    /** Runs the main looper until done holds (fails after 20 s). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        // Idling the main looper runs callbacks posted there, and the 5 ms sleep gives other
        // threads time to post; if done is already true, nothing is run.
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
    }
}
