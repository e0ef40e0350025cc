package com.bradanor.velocityweather.Core.Models.Observation;

import com.bradanor.velocityweather.Core.DataValue;
import com.bradanor.velocityweather.Core.Models.APIList;
import com.bradanor.velocityweather.Core.Models.APIModel;
import com.google.android.gms.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A buoy's latest marine observation, in the units the API sent; absent values are null.
 */
public class Buoy implements APIModel {
    public String id;
    public LatLng coordinate;
    public DataValue temperature;
    public DataValue windSpeed;
    public DataValue waveHeight;
    public DataValue waveDomPeriod;
    public DataValue waterTemperature;
    public DataValue pressure;

    void read(JSONObject json) {
        id = json.optString("id");
        coordinate = json.has("latitude") ? new LatLng(json.optDouble("latitude"), json.optDouble("longitude")) : null;
        temperature = DataValue.fromJson(json, "temperature");
        windSpeed = DataValue.fromJson(json, "windSpeed");
        waveHeight = DataValue.fromJson(json, "waveHeight");
        waveDomPeriod = DataValue.fromJson(json, "waveDomPeriod");
        waterTemperature = DataValue.fromJson(json, "waterTemperature");
        pressure = DataValue.fromJson(json, "pressure");
    }

    /**
     * The answer {"buoys": [...]}.
     */
    public static APIList<Buoy> buoysFromJson(JSONObject json) {
        APIList<Buoy> buoys = new APIList<>();
        JSONArray array = json.optJSONArray("buoys");
        for (int i = 0; array != null && i < array.length(); i++) {
            Buoy buoy = new Buoy();
            buoy.read(array.optJSONObject(i));
            buoys.add(buoy);
        }
        return buoys;
    }
}
