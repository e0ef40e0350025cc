/*
 * Gson adapter pair for Condition that hands both directions to GsonFields: writing emits each
 * non-null public instance field under its own name, and reading builds a Condition with its
 * no-argument constructor and sets the fields found in the JSON. Nested values go through the
 * adapters registered on the same Gson instance.
 */
package com.sybemex.forecastsdk.utils.gson;

import com.bradanor.velocityweather.Core.Models.Observation.Condition;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Cache form of Condition: its public fields (GsonFields).
 */
public class ConditionGson {
    public static class Serializer implements JsonSerializer<Condition> {
        @Override
        public JsonElement serialize(Condition src, Type typeOfSrc, JsonSerializationContext context) {
            return GsonFields.write(src, context);
        }
    }

    public static class Deserializer implements JsonDeserializer<Condition> {
        @Override
        public Condition deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            // Fields absent or null in the JSON keep whatever the constructor gave them.
            return GsonFields.read(json, Condition.class, context);
        }
    }
}
