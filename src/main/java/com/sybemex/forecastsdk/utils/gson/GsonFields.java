/*
 * write walks the runtime class's public fields, inherited ones included, and serializes each
 * non-null instance value with the field's generic type. read creates the target with its
 * no-argument constructor and assigns each public, non-static, non-final field whose JSON value is
 * present and not null. Reflective failures surface as JsonParseException, the one exception type
 * Gson callers expect.
 */
package com.sybemex.forecastsdk.utils.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * What the model adapters share: a model is its public instance fields, each written and read
 * through the context, so the adapters registered for the field types (DataValue, Date, ...)
 * do the nested ones. Null fields are left out.
 */
final class GsonFields {
    private GsonFields() {
    }

    static JsonElement write(Object src, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        try {
            for (Field field : src.getClass().getFields()) {
                // Static fields are treated as null and skipped, so constants never reach the
                // JSON.
                Object value = Modifier.isStatic(field.getModifiers()) ? null : field.get(src);
                if (value != null) {
                    // Passing the generic type lets a field such as a List of DataValue use the
                    // element type's adapter.
                    json.add(field.getName(), context.serialize(value, field.getGenericType()));
                }
            }
        } catch (IllegalAccessException e) {
            throw new JsonParseException(e);
        }
        return json;
    }

    static <T> T read(JsonElement json, Class<T> type, JsonDeserializationContext context) {
        try {
            // getDeclaredConstructor can find a private constructor, but without setAccessible
            // newInstance then throws, ending up as JsonParseException.
            T model = type.getDeclaredConstructor().newInstance();
            JsonObject object = json.getAsJsonObject();
            for (Field field : type.getFields()) {
                JsonElement value = object.get(field.getName());
                // Final fields are skipped here although write emits them, so their JSON values
                // are ignored on read; keys matching no public field are ignored too.
                if (value != null && !value.isJsonNull() && (field.getModifiers() & (Modifier.STATIC | Modifier.FINAL)) == 0) {
                    field.set(model, context.deserialize(value, field.getGenericType()));
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new JsonParseException(e);
        }
    }
}
