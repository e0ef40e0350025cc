/*
 * Builds geocode and reverse-geocode text product requests, parses each answer's "places" array
 * with placemarks, and relays the outcome through the Result adapter. Both entry points start the
 * request at once and return it so the caller can cancel it; success goes to onComplete and any
 * error to onDataNotAvailable.
 */
package com.bradanor.velocityweather.Utilities;

import androidx.annotation.NonNull;

import com.bradanor.velocityweather.Core.APICallback;
import com.bradanor.velocityweather.Core.Models.Miscellaneous.Placemark;
import com.bradanor.velocityweather.Core.Models.Miscellaneous.PlacemarkArray;
import com.bradanor.velocityweather.Core.Requests.TextProductRequest;
import com.google.android.gms.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONObject;

import static com.bradanor.velocityweather.Core.VelocityWeatherAPI.query;

/**
 * Places by name (forward) or by point (reverse) through the API's geocoding products.
 */
public final class Geocoder {
    public interface OnGeocodeCompletionCallback {
        /** Any answer, possibly empty. */
        void onComplete(@NonNull PlacemarkArray placemarks);

        /** The request failed, or the address mode found nothing. */
        void onDataNotAvailable();
    }

    private Geocoder() {
    }

    /**
     * mode 0 completes a typed prefix (several places), 1 finds an address, 2 is the looser
     * fallback search; places nearer bias come first. Cancel the returned request to drop it.
     */
    public static TextProductRequest geocodeAddressLocationString(String query, OnGeocodeCompletionCallback callback, int mode, LatLng bias) {
        // A null bias passes null for both lat and lon instead of reading its fields.
        TextProductRequest request = new TextProductRequest("geocode", query("q", query, "mode", mode,
                "lat", bias == null ? null : bias.latitude, "lon", bias == null ? null : bias.longitude), Geocoder::placemarks);
        request.executeAsync(new Result(callback));
        return request;
    }

    /**
     * The place nearest a point.
     */
    public static TextProductRequest reverseGeocodeLocation(double latitude, double longitude, OnGeocodeCompletionCallback callback) {
        // Same flow as the forward search, with only the point as parameters.
        TextProductRequest request = new TextProductRequest("geocode/reverse", query("lat", latitude, "lon", longitude), Geocoder::placemarks);
        request.executeAsync(new Result(callback));
        return request;
    }

    private static PlacemarkArray placemarks(JSONObject json) {
        PlacemarkArray placemarks = new PlacemarkArray();
        JSONArray places = json.optJSONArray("places");
        // A missing "places" array gives an empty PlacemarkArray, which still reaches onComplete.
        for (int i = 0; places != null && i < places.length(); i++) {
            placemarks.add(Placemark.fromJson(places.optJSONObject(i)));
        }
        return placemarks;
    }

    /**
     * Raw APICallback, so onResponse receives an Object and casts it, relying on placemarks having
     * produced it.
     */
    private static final class Result implements APICallback {
        private final OnGeocodeCompletionCallback callback;

        Result(OnGeocodeCompletionCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onResponse(Object response) {
            callback.onComplete((PlacemarkArray) response);
        }

        @Override
        public void onError(Error error) {
            // The error is dropped, so the caller only learns that nothing is available.
            callback.onDataNotAvailable();
        }
    }
}
