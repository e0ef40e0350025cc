/*
 * Writes an OffsetDateTime as the text its toString gives and reads it back with
 * OffsetDateTime.parse, so both the local time and the offset survive the round trip.
 */
package com.sybemex.forecastsdk.utils.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.time.OffsetDateTime;

/**
 * Cache form of OffsetDateTime: its ISO-8601 text.
 */
public class OffsetDateTimeGson {
    public static class Serializer implements JsonSerializer<OffsetDateTime> {
        @Override
        public JsonElement serialize(OffsetDateTime src, Type typeOfSrc, JsonSerializationContext context) {
            // toString omits zero seconds and nanoseconds, writing a time like 10:15 rather than
            // 10:15:00, and parse accepts that shorter form.
            return new JsonPrimitive(src.toString());
        }
    }

    public static class Deserializer implements JsonDeserializer<OffsetDateTime> {
        @Override
        public OffsetDateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            return OffsetDateTime.parse(json.getAsString());
        }
    }
}
