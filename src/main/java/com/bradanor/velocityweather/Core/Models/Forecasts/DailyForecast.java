/*
 * Parses one day of the daily product. The date keeps its UTC offset through OffsetDateTime. Each
 * half of the day is a nested Forecast, read with the same measures and weather code fields as an
 * hourly forecast.
 */
package com.bradanor.velocityweather.Core.Models.Forecasts;

import com.bradanor.velocityweather.Core.DataValue;
import com.bradanor.velocityweather.Core.Models.APIModel;

import org.json.JSONObject;

import java.time.OffsetDateTime;
import java.util.Date;

/**
 * One day's forecast: its local date and its daytime and nighttime halves.
 */
public class DailyForecast implements APIModel {
    public OffsetDateTime date;
    public Forecast daytimeForecast;
    public Forecast nighttimeForecast;

    public static DailyForecast fromJson(JSONObject json) {
        DailyForecast forecast = new DailyForecast();
        // Unlike the times of the halves, a missing or malformed date throws
        // DateTimeParseException.
        forecast.date = OffsetDateTime.parse(json.optString("date"));
        // Each half is null when its object is absent.
        forecast.daytimeForecast = Forecast.fromJson(json.optJSONObject("daytime"));
        forecast.nighttimeForecast = Forecast.fromJson(json.optJSONObject("nighttime"));
        return forecast;
    }

    /**
     * One half of a day, from validBegin to validEnd.
     */
    public static class Forecast {
        public Date validBegin;
        public Date validEnd;
        public DataValue temperature;
        /**
         * Each measure is null when the API sent none.
         */
        public DataValue precipitationProbability;
        public DataValue windSpeed;
        public DataValue windDirection;
        public String weatherCodeValue;
        public String weatherCodeText;

        static Forecast fromJson(JSONObject json) {
            if (json == null) {
                return null;
            }
            Forecast forecast = new Forecast();
            // Uses the date helper of HourlyForecast, so an absent bound is null rather than an
            // error.
            forecast.validBegin = HourlyForecast.date(json, "validBegin");
            forecast.validEnd = HourlyForecast.date(json, "validEnd");
            forecast.temperature = DataValue.fromJson(json, "temperature");
            forecast.precipitationProbability = DataValue.fromJson(json, "precipitationProbability");
            forecast.windSpeed = DataValue.fromJson(json, "windSpeed");
            forecast.windDirection = DataValue.fromJson(json, "windDirection");
            // The null fallback leaves absent codes null rather than empty. The weatherText key
            // fills weatherCodeText.
            forecast.weatherCodeValue = json.optString("weatherCode", null);
            forecast.weatherCodeText = json.optString("weatherText", null);
            return forecast;
        }
    }
}
