/*
 * Stores a Date as one JSON number, its getTime() milliseconds, and rebuilds it with new
 * Date(long), so the round trip keeps the instant to the millisecond and carries no time zone.
 */
package com.sybemex.forecastsdk.utils.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Cache form of Date: milliseconds since the epoch.
 */
public class DateGson {
    public static class Serializer implements JsonSerializer<Date> {
        @Override
        public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getTime());
        }
    }

    public static class Deserializer implements JsonDeserializer<Date> {
        @Override
        public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            // A JSON string of digits also parses, since JsonPrimitive converts it; any other
            // element throws.
            return new Date(json.getAsLong());
        }
    }
}
