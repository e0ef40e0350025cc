/*
 * Adapter pair for the nested DailyForecast.Forecast type, delegating both directions to
 * GsonFields so that each forecast inside a DailyForecast is written as an object of its non-null
 * public fields and read back field by field.
 */
package com.sybemex.forecastsdk.utils.gson;

import com.bradanor.velocityweather.Core.Models.Forecasts.DailyForecast;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Cache form of DailyForecast.Forecast: its public fields (GsonFields).
 */
public class ForecastGson {
    public static class Serializer implements JsonSerializer<DailyForecast.Forecast> {
        @Override
        public JsonElement serialize(DailyForecast.Forecast src, Type typeOfSrc, JsonSerializationContext context) {
            return GsonFields.write(src, context);
        }
    }

    public static class Deserializer implements JsonDeserializer<DailyForecast.Forecast> {
        @Override
        public DailyForecast.Forecast deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            // The class literal given here is what GsonFields instantiates, so Forecast needs an
            // accessible no-argument constructor.
            return GsonFields.read(json, DailyForecast.Forecast.class, context);
        }
    }
}
