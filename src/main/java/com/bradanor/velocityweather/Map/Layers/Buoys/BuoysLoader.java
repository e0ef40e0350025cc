/*
 * Requests the buoy observations text product, with parse given to the request as its parser, and
 * turns the JSON into Buoy objects. getBuoys forwards the list on success and calls
 * onDataNotAvailable on any error.
 */
package com.bradanor.velocityweather.Map.Layers.Buoys;

import com.bradanor.velocityweather.Core.APICallback;
import com.bradanor.velocityweather.Core.DataValue;
import com.bradanor.velocityweather.Core.Models.APIList;
import com.bradanor.velocityweather.Core.Models.Observation.Buoy;
import com.bradanor.velocityweather.Core.Requests.TextProductRequest;

import com.google.android.gms.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * Loads the buoys' latest observations from the API; the answer reaches the callback on the main
 * thread.
 */
public class BuoysLoader {
    public void getBuoys(final BuoysLayerContract.LoadBuoysCallback callback) {
        new TextProductRequest("observations/buoys", "", BuoysLoader::parse).executeAsync(new APICallback<List<Buoy>>() {
            @Override
            public void onResponse(List<Buoy> buoys) {
                callback.onBuoysLoaded(buoys);
            }

            @Override
            public void onError(Error error) {
                // The error itself is not passed on, so callers only learn that no buoys came.
                callback.onDataNotAvailable();
            }
        });
    }

    /**
     * The answer {"buoys": [{"latitude", "longitude", and a {"value", "units"} per measure}]}.
     */
    static APIList<Buoy> parse(JSONObject json) {
        APIList<Buoy> buoys = new APIList<>();
        JSONArray array = json.optJSONArray("buoys");
        // A missing or non-array "buoys" key yields an empty list rather than a failure, because
        // the null check ends the loop at once.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            Buoy buoy = new Buoy();
            // optDouble gives NaN for a missing coordinate, so such a buoy gets a NaN position and
            // is still kept.
            buoy.coordinate = new LatLng(item.optDouble("latitude"), item.optDouble("longitude"));
            buoy.temperature = DataValue.fromJson(item, "temperature");
            buoy.windSpeed = DataValue.fromJson(item, "windSpeed");
            buoy.waveHeight = DataValue.fromJson(item, "waveHeight");
            buoy.waveDomPeriod = DataValue.fromJson(item, "waveDomPeriod");
            buoy.waterTemperature = DataValue.fromJson(item, "waterTemperature");
            buoy.pressure = DataValue.fromJson(item, "pressure");
            buoys.add(buoy);
        }
        return buoys;
    }
}
