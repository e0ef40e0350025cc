/*
 * Parses the whole daily forecast answer. Each element of days becomes a DailyForecast in the
 * list, and the moon and sun objects fill the extra fields.
 */
package com.bradanor.velocityweather.Core.Models.Forecasts;

import com.bradanor.velocityweather.Core.Models.APIList;
import com.bradanor.velocityweather.Core.Models.Astronomy.MoonPhase;
import com.bradanor.velocityweather.Core.Models.Astronomy.SunEvents;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The daily forecast product: the days in order, the place's time zone id, and today's moon
 * phase and sun events.
 */
public class DailyForecastArray extends APIList<DailyForecast> {
    public String timezone;
    public MoonPhase moonPhase;
    public SunEvents sunEvents;

    public static DailyForecastArray fromJson(JSONObject json) {
        DailyForecastArray array = new DailyForecastArray();
        // timezone is null, not empty, when absent.
        array.timezone = json.optString("timezone", null);
        JSONArray days = json.optJSONArray("days");
        // A missing days array leaves the list empty.
        for (int i = 0; days != null && i < days.length(); i++) {
            array.add(DailyForecast.fromJson(days.optJSONObject(i)));
        }
        // The moon and sun fields are null when their objects are absent.
        array.moonPhase = MoonPhase.fromJson(json.optJSONObject("moon"));
        array.sunEvents = SunEvents.fromJson(json.optJSONObject("sun"));
        return array;
    }
}
