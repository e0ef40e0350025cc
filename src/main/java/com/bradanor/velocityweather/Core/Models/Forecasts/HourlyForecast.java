/*
 * Parses one hour of the hourly product into a date, unit-tagged measures and weather code
 * strings. Its date helper is also used by DailyForecast.
 */
package com.bradanor.velocityweather.Core.Models.Forecasts;

import com.bradanor.velocityweather.Core.DataValue;
import com.bradanor.velocityweather.Core.Models.APIModel;

import org.json.JSONObject;

import java.time.Instant;
import java.util.Date;

/**
 * The forecast for one hour starting at validBegin.
 */
public class HourlyForecast implements APIModel {
    public Date validBegin;
    /**
     * Each measure is null when absent; see DataValue.fromJson.
     */
    public DataValue temperature;
    public DataValue precipitationProbability;
    public DataValue windSpeed;
    public DataValue windDirection;
    public String weatherCodeValue;
    public String weatherCodeText;
    public boolean daylight;

    public static HourlyForecast fromJson(JSONObject json) {
        HourlyForecast forecast = new HourlyForecast();
        forecast.validBegin = date(json, "validBegin");
        forecast.temperature = DataValue.fromJson(json, "temperature");
        forecast.precipitationProbability = DataValue.fromJson(json, "precipitationProbability");
        forecast.windSpeed = DataValue.fromJson(json, "windSpeed");
        forecast.windDirection = DataValue.fromJson(json, "windDirection");
        // Absent codes stay null, not empty strings. The text comes from the weatherText key.
        forecast.weatherCodeValue = json.optString("weatherCode", null);
        forecast.weatherCodeText = json.optString("weatherText", null);
        // An absent daylight member reads as false.
        forecast.daylight = json.optBoolean("daylight");
        return forecast;
    }

    /**
     * An ISO-8601 instant member as a Date, or null when absent.
     */
    static Date date(JSONObject json, String name) {
        // Only an absent member gives null. Text that is not an ISO-8601 instant makes
        // Instant.parse throw DateTimeParseException.
        String text = json.optString(name, null);
        return text == null ? null : Date.from(Instant.parse(text));
    }
}
