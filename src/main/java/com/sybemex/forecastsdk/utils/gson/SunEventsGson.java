/*
 * Converts SunEvents to and from JSON through GsonFields, so each public field is written and read
 * by the adapter registered for its type, and fields that were null are simply absent from the
 * stored object.
 */
package com.sybemex.forecastsdk.utils.gson;

import com.bradanor.velocityweather.Core.Models.Astronomy.SunEvents;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Cache form of SunEvents: its public fields (GsonFields).
 */
public class SunEventsGson {
    public static class Serializer implements JsonSerializer<SunEvents> {
        @Override
        public JsonElement serialize(SunEvents src, Type typeOfSrc, JsonSerializationContext context) {
            return GsonFields.write(src, context);
        }
    }

    public static class Deserializer implements JsonDeserializer<SunEvents> {
        @Override
        public SunEvents deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            // Absent properties leave the new SunEvents' fields at their constructor values.
            return GsonFields.read(json, SunEvents.class, context);
        }
    }
}
