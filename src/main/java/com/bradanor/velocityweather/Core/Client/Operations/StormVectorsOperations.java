/*
 * Builds text-product requests for the stormvectors/baron path, either for all storms or filtered
 * by one id, and gives both the same parser. parse turns each element of the answer's stormVectors
 * array into a StormVector, in array order. The measures are read as unit-tagged values, and bti
 * is read as a plain number.
 */
package com.bradanor.velocityweather.Core.Client.Operations;

import com.bradanor.velocityweather.Core.DataValue;
import com.bradanor.velocityweather.Core.Models.APIList;
import com.bradanor.velocityweather.Core.Models.StormVectors.StormVector;
import com.bradanor.velocityweather.Core.Requests.TextProductRequest;
import com.google.android.gms.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONObject;

import static com.bradanor.velocityweather.Core.VelocityWeatherAPI.query;

/**
 * The API's storm vectors (Baron's storm tracking): of every storm now, or of one storm.
 */
public class StormVectorsOperations {
    public TextProductRequest getBaronStormVectors() {
        return new TextProductRequest("stormvectors/baron", "", StormVectorsOperations::parse);
    }

    public TextProductRequest getBaronStormVectors(String id) {
        // Uses the same path and parser as the method above; only the id query differs.
        return new TextProductRequest("stormvectors/baron", query("id", id), StormVectorsOperations::parse);
    }

    /**
     * The answer {"stormVectors": [{"identifier", "type", "latitude", "longitude", "bti", and a
     * {"value", "units"} per measure}]}.
     */
    static APIList<StormVector> parse(JSONObject json) {
        APIList<StormVector> vectors = new APIList<>();
        // An absent or non-array stormVectors ends the loop at once and yields an empty list.
        JSONArray array = json.optJSONArray("stormVectors");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            StormVector vector = new StormVector();
            vector.identifier = item.optString("identifier");
            vector.type = item.optString("type");
            // A missing latitude or longitude becomes NaN in the coordinate.
            vector.coordinate = new LatLng(item.optDouble("latitude"), item.optDouble("longitude"));
            // Each measure is null when it is absent or when its value is null; see
            // DataValue.fromJson.
            vector.direction = DataValue.fromJson(item, "direction");
            vector.speed = DataValue.fromJson(item, "speed");
            vector.maxReflectivity = DataValue.fromJson(item, "maxReflectivity");
            vector.vil = DataValue.fromJson(item, "vil");
            vector.shearRate = DataValue.fromJson(item, "shearRate");
            vector.height = DataValue.fromJson(item, "height");
            vector.top = DataValue.fromJson(item, "top");
            vector.hail = DataValue.fromJson(item, "hail");
            vector.severeHail = DataValue.fromJson(item, "severeHail");
            vector.hailSize = DataValue.fromJson(item, "hailSize");
            // Unlike the coordinate, bti defaults to 0 when absent.
            vector.bti = item.optDouble("bti", 0);
            vectors.add(vector);
        }
        return vectors;
    }
}
