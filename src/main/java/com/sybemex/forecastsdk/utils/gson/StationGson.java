/*
 * Adapter pair for Station that relies on GsonFields: every non-null public instance field is
 * written under its name with its declared type, and reading fills a new Station from the
 * matching, non-null properties.
 */
package com.sybemex.forecastsdk.utils.gson;

import com.bradanor.velocityweather.Core.Models.Miscellaneous.Station;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Cache form of Station: its public fields (GsonFields).
 */
public class StationGson {
    public static class Serializer implements JsonSerializer<Station> {
        @Override
        public JsonElement serialize(Station src, Type typeOfSrc, JsonSerializationContext context) {
            return GsonFields.write(src, context);
        }
    }

    public static class Deserializer implements JsonDeserializer<Station> {
        @Override
        public Station deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            // A JSON value that is not an object makes getAsJsonObject throw.
            return GsonFields.read(json, Station.class, context);
        }
    }
}
