/*
 * Requests the nearest station's observation and, when isUsable rejects it, asks for up to five
 * nearby stations through the same send path. Because requestNearby uses send, cancel() also stops
 * the fallback. The public fields carry state between the first answer, the fallback and the final
 * delivery, so they belong to one executeAsync run at a time.
 */
package com.bradanor.velocityweather.Core.Requests;

import android.support.v4.media.MultiRoleCallback;

import com.bradanor.velocityweather.Core.APICallback;
import com.bradanor.velocityweather.Core.Models.Observation.Condition;
import com.bradanor.velocityweather.Core.Models.Observation.ConditionArray;

import org.json.JSONArray;
import org.json.JSONObject;

import static com.bradanor.velocityweather.Core.VelocityWeatherAPI.query;

/**
 * The current observation of the station nearest a point. When that observation is missing or
 * not usable, the nearby stations are asked instead (RequestRunnable mode 2).
 */
public class METARRequest extends APIRequest<Condition> {
    /** Written by the fallback's callback (MultiRoleCallback mode 23) before it releases the waiting thread. */
    public Condition fallbackCondition;
    /**
     * Set together with fallbackCondition by the fallback's callback, for a failed nearby request.
     */
    public Error fallbackError;
    /** The nearest station's unusable observation, kept while the fallback runs. */
    public Condition pendingCondition;

    public final double latitude;
    public final double longitude;

    public METARRequest(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Usable means it has a temperature and a weather code, which every display of it needs.
     */
    public static boolean isUsable(Condition condition) {
        // Null-safe, so a missing observation counts as unusable, the same as a partial one.
        return condition != null && condition.temperature != null && condition.weatherCodeValue != null;
    }

    public Condition parseJsonResponse(JSONObject json) {
        return Condition.fromJson(json);
    }

    public void executeAsync(APICallback callback) {
        // Cleared so a repeated executeAsync cannot reuse the previous run's kept observation.
        pendingCondition = null;
        // For latitude 40.5 and longitude -105.0 the path is
        // "/observations/metar?lat=40.5&lon=-105.0".
        send("/observations/metar" + query("lat", latitude, "lon", longitude), new MultiRoleCallback(callback, this, 22));
    }

    /**
     * Asks the stations around the point, nearest first; callback gets a ConditionArray.
     */
    public void requestNearby(final APICallback callback) {
        // Adds count=5, giving for example
        // "/observations/metar/nearby?lat=40.5&lon=-105.0&count=5".
        send("/observations/metar/nearby" + query("lat", latitude, "lon", longitude, "count", 5), new APICallback() {
            @Override
            public void onResponse(Object response) {
                // The answer is cast to a JSON object; without an "observations" array the loop is
                // skipped and an empty ConditionArray is passed on.
                JSONArray stations = ((JSONObject) response).optJSONArray("observations");
                ConditionArray conditions = new ConditionArray();
                for (int i = 0; stations != null && i < stations.length(); i++) {
                    conditions.add(Condition.fromJson(stations.optJSONObject(i)));
                }
                // Called directly on the network thread, not through handleResult, so there is no
                // main-thread hop or cancelled check at this step.
                callback.onResponse(conditions);
            }

            @Override
            public void onError(Error error) {
                callback.onError(error);
            }
        });
    }
}
