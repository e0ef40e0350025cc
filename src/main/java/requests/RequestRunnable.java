/*
 * Turns the asynchronous nearby-stations query into a blocking step on its own thread: it resets
 * the request's fallback fields, calls requestNearby with a MultiRoleCallback holding a
 * zero-permit semaphore, and waits up to 30 seconds for a release. Whatever the wait ends in, it
 * then chooses one result or one error and hands it to the request's handleResult or handleError
 * with the stored callback.
 */
package requests;

import android.support.v4.media.MultiRoleCallback;

import com.bradanor.velocityweather.Core.APICallback;
import com.bradanor.velocityweather.Core.Requests.METARRequest;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * Work a request runs on a thread of its own. Mode 2 is the METAR fallback: it asks the nearby
 * stations, waits for their answer (MultiRoleCallback mode 23 releases it), then reports the first usable
 * nearby observation, else the nearest station's own one if it has a temperature, else the error.
 */
public final class RequestRunnable implements Runnable {
    public final METARRequest request;
    public final APICallback callback;
    public final int mode;

    public RequestRunnable(METARRequest request, APICallback callback, int mode) {
        this.request = request;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void run() {
        // No permits at the start, so tryAcquire blocks until the callback releases one or the
        // timeout passes.
        Semaphore answered = new Semaphore(0);
        // Cleared first so values left from an earlier run cannot be reported for this one.
        request.fallbackCondition = null;
        request.fallbackError = null;
        request.requestNearby(new MultiRoleCallback(answered, request, 23));
        try {
            // A timeout only records the error; the checks below still run and a condition that is
            // set wins over it.
            if (!answered.tryAcquire(30, TimeUnit.SECONDS)) {
                request.fallbackError = new Error("nearby stations did not answer");
            }
        } catch (InterruptedException e) {
            // Interruption is recorded as the fallback error instead of being rethrown.
            request.fallbackError = new Error("interrupted", e);
        }
        if (request.fallbackCondition != null) {
            request.handleResult(callback, request.fallbackCondition);
        } else if (request.pendingCondition != null && request.pendingCondition.temperature != null) {
            request.handleResult(callback, request.pendingCondition);
        } else {
            // A recorded timeout or interruption message takes precedence over the generic one.
            request.handleError(callback, request.fallbackError != null ? request.fallbackError : new Error("no usable observation near the point"));
        }
    }
}
