/*
 * Parses the hourly forecast answer. Each element of hours becomes an HourlyForecast, in order,
 * and timezone is kept as given or left null when absent.
 */
package com.bradanor.velocityweather.Core.Models.Forecasts;

import com.bradanor.velocityweather.Core.Models.APIList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The hourly forecast product: the hours in order, and the place's time zone id.
 */
public class HourlyForecastArray extends APIList<HourlyForecast> {
    public String timezone;

    public static HourlyForecastArray fromJson(JSONObject json) {
        HourlyForecastArray array = new HourlyForecastArray();
        array.timezone = json.optString("timezone", null);
        JSONArray hours = json.optJSONArray("hours");
        // A missing hours array leaves the list empty.
        for (int i = 0; hours != null && i < hours.length(); i++) {
            array.add(HourlyForecast.fromJson(hours.optJSONObject(i)));
        }
        return array;
    }
}
