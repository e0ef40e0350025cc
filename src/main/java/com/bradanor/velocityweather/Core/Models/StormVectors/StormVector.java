package com.bradanor.velocityweather.Core.Models.StormVectors;

import com.bradanor.velocityweather.Core.DataValue;
import com.bradanor.velocityweather.Core.Models.APIList;
import com.bradanor.velocityweather.Core.Models.APIModel;
import com.bradanor.velocityweather.Utilities.UnitConverter;
import com.google.android.gms.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A storm cell's vector: where it is, where it heads and how fast, what kind of storm it is
 * ("Tornado High", "Hail", ...) and its radar measures, in the units the API sent.
 */
public class StormVector implements APIModel {
    public String identifier;
    public String type;
    public LatLng coordinate;
    public DataValue direction;
    public DataValue speed;
    public DataValue maxReflectivity;
    public DataValue vil;
    public DataValue shearRate;
    public DataValue height;
    public DataValue top;
    public DataValue hail;
    public DataValue severeHail;
    public DataValue hailSize;
    public double bti;

    /**
     * The compass point the storm moves towards, e.g. "NE"; "" without a direction.
     */
    public String getWindDirectionDescription() {
        return direction == null ? "" : UnitConverter.degreesToCompass(direction.getSourceValue());
    }

    /**
     * The answer {"stormVectors": [...]}.
     */
    public static APIList<StormVector> listFromJson(JSONObject json) {
        APIList<StormVector> vectors = new APIList<>();
        JSONArray array = json.optJSONArray("stormVectors");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            StormVector vector = new StormVector();
            vector.identifier = item.optString("identifier");
            vector.type = item.optString("type");
            vector.coordinate = new LatLng(item.optDouble("latitude"), item.optDouble("longitude"));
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
            vector.bti = item.optDouble("bti", 0);
            vectors.add(vector);
        }
        return vectors;
    }
}
