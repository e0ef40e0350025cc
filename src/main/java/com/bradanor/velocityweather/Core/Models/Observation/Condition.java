/*
 * Parses a station observation: the optional "station" object, ten measured values read through
 * DataValue.fromJson, and the weather code, text, daylight flag and timezone.
 * METARRequest.isUsable judges the result by temperature and weatherCodeValue, so those two fields
 * decide whether the nearby-stations fallback runs.
 */
package com.bradanor.velocityweather.Core.Models.Observation;

import com.bradanor.velocityweather.Core.DataValue;
import com.bradanor.velocityweather.Core.Models.APIModel;
import com.bradanor.velocityweather.Core.Models.Miscellaneous.Station;

import org.json.JSONObject;

/**
 * A station's current observation, in the units the API sent.
 */
public class Condition implements APIModel {
    public Station station;
    public DataValue temperature;
    public DataValue windChill;
    public DataValue heatIndex;
    public DataValue windSpeed;
    public DataValue windDirection;
    public DataValue relativeHumidity;
    public DataValue dewPoint;
    public DataValue cloudCover;
    public DataValue pressure;
    public DataValue visibility;
    public String weatherCodeValue;
    public String weatherCodeText;
    public boolean daylight;
    public String timezone;

    public static Condition fromJson(JSONObject json) {
        Condition condition = new Condition();
        // "station" is optional; without it condition.station stays null.
        JSONObject station = json.optJSONObject("station");
        if (station != null) {
            condition.station = new Station();
            condition.station.id = station.optString("id");
            condition.station.name = station.optString("name");
        }
        // Each value is read under its own key of the same object, so adding a measurement means
        // adding both the field and its fromJson line.
        condition.temperature = DataValue.fromJson(json, "temperature");
        condition.windChill = DataValue.fromJson(json, "windChill");
        condition.heatIndex = DataValue.fromJson(json, "heatIndex");
        condition.windSpeed = DataValue.fromJson(json, "windSpeed");
        condition.windDirection = DataValue.fromJson(json, "windDirection");
        condition.relativeHumidity = DataValue.fromJson(json, "relativeHumidity");
        condition.dewPoint = DataValue.fromJson(json, "dewPoint");
        condition.cloudCover = DataValue.fromJson(json, "cloudCover");
        condition.pressure = DataValue.fromJson(json, "pressure");
        condition.visibility = DataValue.fromJson(json, "visibility");
        // isNull is true both for an absent key and for JSON null, so both give a null code. A
        // numeric code is turned into text by optString, so 3 becomes "3".
        condition.weatherCodeValue = json.isNull("weatherCode") ? null : json.optString("weatherCode");
        // The explicit null default gives null, not "", when "weatherText" is absent.
        condition.weatherCodeText = json.optString("weatherText", null);
        // optBoolean returns false when "daylight" is absent.
        condition.daylight = json.optBoolean("daylight");
        condition.timezone = json.optString("timezone", null);
        return condition;
    }
}
