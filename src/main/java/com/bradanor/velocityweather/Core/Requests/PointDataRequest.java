/*
 * Requests the value of one named product at a point. The answer goes through PointQuery.fromJson,
 * so it is a TextPointQuery, a NumericPointQuery, or null for an unknown type.
 */
package com.bradanor.velocityweather.Core.Requests;

import android.support.v4.media.MultiRoleCallback;

import com.bradanor.velocityweather.Core.APICallback;
import com.bradanor.velocityweather.Core.Models.PointQuery.PointQuery;

import org.json.JSONObject;

import static com.bradanor.velocityweather.Core.VelocityWeatherAPI.query;

/**
 * One product's value at a point: "uv-index", "air-quality" or "precipitation".
 */
public class PointDataRequest extends APIRequest<PointQuery> {
    public interface Parser {
        PointQuery parse(JSONObject json);
    }

    /**
     * Bound to PointQuery.fromJson, so an answer of an unknown type parses to null rather than
     * throwing.
     */
    public final Parser parser = PointQuery::fromJson;
    public final String product;
    public final double latitude;
    public final double longitude;

    public PointDataRequest(String product, double latitude, double longitude) {
        this.product = product;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public void executeAsync(APICallback callback) {
        // product is inserted without encoding, for example "/point/uv-index?lat=40.5&lon=-105.0".
        send("/point/" + product + query("lat", latitude, "lon", longitude), new MultiRoleCallback(callback, this, 24));
    }
}
