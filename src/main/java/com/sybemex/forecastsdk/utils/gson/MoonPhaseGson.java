/*
 * Gson adapter pair for MoonPhase built on GsonFields: the object is written as its non-null
 * public fields, each through the adapter for its declared type, and read back into a new
 * MoonPhase created with its no-argument constructor.
 */
package com.sybemex.forecastsdk.utils.gson;

import com.bradanor.velocityweather.Core.Models.Astronomy.MoonPhase;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Cache form of MoonPhase: its public fields (GsonFields).
 */
public class MoonPhaseGson {
    public static class Serializer implements JsonSerializer<MoonPhase> {
        @Override
        public JsonElement serialize(MoonPhase src, Type typeOfSrc, JsonSerializationContext context) {
            return GsonFields.write(src, context);
        }
    }

    public static class Deserializer implements JsonDeserializer<MoonPhase> {
        @Override
        public MoonPhase deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            // Any reflective failure here reaches the caller as JsonParseException.
            return GsonFields.read(json, MoonPhase.class, context);
        }
    }
}
