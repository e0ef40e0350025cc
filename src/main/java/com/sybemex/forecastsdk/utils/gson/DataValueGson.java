/*
 * Writes a DataValue as a two-property object, the number under "value" and the Units constant's
 * name under "units", and reads it back by the same two names into a new DataValue.
 */
package com.sybemex.forecastsdk.utils.gson;

import com.bradanor.velocityweather.Core.DataValue;
import com.bradanor.velocityweather.Core.Units;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Cache form of DataValue: {"value": number, "units": unit name}.
 */
public class DataValueGson {
    public static class Serializer implements JsonSerializer<DataValue> {
        @Override
        public JsonElement serialize(DataValue src, Type typeOfSrc, JsonSerializationContext context) {
            JsonObject json = new JsonObject();
            json.addProperty("value", src.value);
            // Stored by enum name, so renaming a Units constant makes earlier entries fail to
            // load, as valueOf throws IllegalArgumentException for an unknown name.
            json.addProperty("units", src.units.name());
            return json;
        }
    }

    public static class Deserializer implements JsonDeserializer<DataValue> {
        @Override
        public DataValue deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject object = json.getAsJsonObject();
            // A missing property makes get return null and the following getAs call throw.
            return new DataValue(object.get("value").getAsDouble(), Units.valueOf(object.get("units").getAsString()));
        }
    }
}
