/*
 * Resolves the API base URL from preferences or resources and runs GET requests on a small daemon
 * pool. Each answer is decoded as UTF-8 JSON and handed to the callback on that network thread.
 * download also serves direct byte fetches such as WMS frames, on the caller's thread. deliver and
 * query are the shared helpers for main-thread delivery and query strings that the request classes
 * build on.
 */
package com.bradanor.velocityweather.Core;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.bradanor.velocityweather.Core.Client.Operations.StormVectorsOperations;
import com.bradanor.velocityweather.R;
import com.sybemex.forecastsdk.controllers.ApplicationContextManager;

import org.json.JSONException;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The weather API's client: where the API is, and one GET that hands the parsed JSON (an object
 * or an array) or the failure to a callback on a network thread.
 */
public final class VelocityWeatherAPI {
    public static final String BASE_URL_KEY = "api_base_url";

    /**
     * At most four requests run at once and the rest queue. Daemon threads do not keep the process
     * alive.
     */
    private static final ExecutorService network = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "VelocityWeatherAPI");
        thread.setDaemon(true);
        return thread;
    });

    private VelocityWeatherAPI() {
    }

    /**
     * The string resource api_base_url, unless the default preferences hold "api_base_url".
     */
    public static String getBaseUrl() {
        Context context = ApplicationContextManager.getInstance().getAppContext();
        String url = PreferenceManager.getDefaultSharedPreferences(context).getString(BASE_URL_KEY, null);
        // An empty preference counts as unset, the same as a missing one.
        if (url == null || url.isEmpty()) {
            url = context.getString(R.string.api_base_url);
        }
        // One trailing slash is removed so that base + "/wms" never doubles it; "x//" becomes
        // "x/".
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /**
     * Starts GET path (with its query) on the API; cancelling the returned future drops the answer.
     */
    public static Future<?> get(final String path, final APICallback callback) {
        // The base URL is read when the request starts, so a changed preference applies from the
        // next request on.
        final String url = getBaseUrl() + path;
        return network.submit(() -> {
            Object json;
            try {
                json = fetch(url);
            } catch (IOException | JSONException e) {
                // A future cancelled with interruption has its thread interrupted, so a cancelled
                // request calls neither onError nor onResponse.
                if (!Thread.currentThread().isInterrupted()) {
                    callback.onError(new Error(e.getMessage(), e));
                }
                // Returning here ensures one callback per request, never onError followed by
                // onResponse.
                return;
            }
            if (!Thread.currentThread().isInterrupted()) {
                callback.onResponse(json);
            }
        });
    }

    private static Object fetch(String url) throws IOException, JSONException {
        // nextValue returns a JSONObject, a JSONArray or a bare value; an empty body throws
        // JSONException.
        return new JSONTokener(new String(download(url), StandardCharsets.UTF_8)).nextValue();
    }

    /**
     * The body of a GET of url, on the calling thread; an error status throws, with the error body.
     */
    public static byte[] download(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Connecting and reading each time out after 10 seconds, surfacing as IOException.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            int status = connection.getResponseCode();
            // For 400 and above the error body is read, so its text can go into the exception
            // message; getErrorStream may return null, which the loop guards against.
            InputStream stream = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream, so the loop stops there.
            for (int n; stream != null && (n = stream.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            if (status >= 400) {
                // For example "HTTP 404: not found" when the server sent that body.
                throw new IOException("HTTP " + status + ": " + body.toString("UTF-8"));
            }
            return body.toByteArray();
        } finally {
            // Runs even when the status or a read throws, so the connection is always released.
            connection.disconnect();
        }
    }

    /**
     * Returns a new StormVectorsOperations on each call.
     */
    public static StormVectorsOperations stormVectors() {
        return new StormVectorsOperations();
    }

    /**
     * Runs a request's final answer on the main thread, where the app's callbacks expect it.
     */
    public static void deliver(Runnable runnable) {
        // Posts even when called on the main thread, so the runnable always runs later, never
        // inline.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * "?k1=v1&k2=v2..." from pairs, URL-encoded; null values are left out.
     */
    public static String query(Object... pairs) {
        StringBuilder builder = new StringBuilder();
        // i + 1 < length skips a trailing key without a value.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            // query("lat", 1.5, "x", null, "count", 5) gives "?lat=1.5&count=5".
            if (pairs[i + 1] == null) {
                continue;
            }
            // Only values are encoded; keys are appended as given.
            builder.append(builder.length() == 0 ? "?" : "&").append(pairs[i]).append('=')
                    .append(Uri.encode(String.valueOf(pairs[i + 1])));
        }
        return builder.toString();
    }
}
