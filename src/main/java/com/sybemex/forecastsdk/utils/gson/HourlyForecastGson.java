/*
 * Converts HourlyForecast through GsonFields: its non-null public instance fields become JSON
 * properties of the same names, and reading creates a fresh HourlyForecast and assigns back the
 * non-final fields that came with a value.
 */
package com.sybemex.forecastsdk.utils.gson;

import com.bradanor.velocityweather.Core.Models.Forecasts.HourlyForecast;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Cache form of HourlyForecast: its public fields (GsonFields).
 */
public class HourlyForecastGson {
    public static class Serializer implements JsonSerializer<HourlyForecast> {
        @Override
        public JsonElement serialize(HourlyForecast src, Type typeOfSrc, JsonSerializationContext context) {
            return GsonFields.write(src, context);
        }
    }

    public static class Deserializer implements JsonDeserializer<HourlyForecast> {
        @Override
        public HourlyForecast deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            // Properties that name no public field of HourlyForecast are ignored rather than
            // rejected.
            return GsonFields.read(json, HourlyForecast.class, context);
        }
    }
}
