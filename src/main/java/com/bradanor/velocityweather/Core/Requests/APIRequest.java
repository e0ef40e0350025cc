/*
 * Wraps a request's network future so it can be cancelled. The final answer or error always
 * reaches the callback through VelocityWeatherAPI.deliver, which posts it to the main thread. The
 * cancelled flag is read when that posted runnable runs.
 */
package com.bradanor.velocityweather.Core.Requests;

import com.bradanor.velocityweather.Core.APICallback;
import com.bradanor.velocityweather.Core.VelocityWeatherAPI;

import java.util.concurrent.Future;

/**
 * What every API request shares: its network call, cancelling it, and handing the final answer
 * or failure to the caller's callback on the main thread (never after cancel).
 */
public abstract class APIRequest<T> {
    private Future<?> request;
    /**
     * volatile because cancel() and the posted runnables may run on different threads.
     */
    private volatile boolean cancelled;

    protected void send(String path, APICallback rawCallback) {
        // Each send replaces the stored future, so cancel() reaches only the latest call, such as
        // the nearby fallback once it has started.
        request = VelocityWeatherAPI.get(path, rawCallback);
    }

    public void cancel() {
        // The flag is set first, so an answer already posted to the main thread is still dropped.
        // Cancelling with true interrupts the network thread, and VelocityWeatherAPI.get checks
        // that interrupt before calling back.
        cancelled = true;
        if (request != null) {
            request.cancel(true);
        }
    }

    public void handleResult(final APICallback callback, final T result) {
        VelocityWeatherAPI.deliver(() -> {
            // Checked when the runnable runs, not when it is posted, so a cancel between the two
            // still suppresses the callback.
            if (!cancelled) {
                callback.onResponse(result);
            }
        });
    }

    public void handleError(final APICallback callback, final Error error) {
        VelocityWeatherAPI.deliver(() -> {
            if (!cancelled) {
                callback.onError(error);
            }
        });
    }
}
