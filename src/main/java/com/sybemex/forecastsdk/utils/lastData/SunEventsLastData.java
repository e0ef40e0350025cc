/*
 * Keeps the last SunEvents per key, persisted through LastDataUtil under the SUN_EVENTS name. get
 * deserializes every stored entry into a static map on first use, then reads from memory until
 * clearMap runs through LastDataUtil's schedule or clearCache. save creates its own serializing
 * Gson each call.
 */
package com.sybemex.forecastsdk.utils.lastData;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradanor.velocityweather.Core.Models.Astronomy.SunEvents;
import com.sybemex.forecastsdk.utils.LastDataUtil;
import com.sybemex.forecastsdk.utils.gson.DateGson;
import com.sybemex.forecastsdk.utils.gson.SunEventsGson;
import com.google.gson.GsonBuilder;

import java.util.Date;
import java.util.Map;

public class SunEventsLastData {
    private static final String SUN_EVENTS = "SUN_EVENTS";

    /**
     * Null before loading and after clearMap; null makes the next get reload.
     */
    private static Map<String, SunEvents> sunEventsMap;

    public static SunEvents get(@Nullable Context context, @Nullable String key) {
        if (context == null || key == null) {
            return null;
        }

        if (sunEventsMap == null) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            // Only SunEvents and Date get adapters here, which is the same set save serializes
            // with.
            gsonBuilder.registerTypeAdapter(SunEvents.class, new SunEventsGson.Deserializer());
            gsonBuilder.registerTypeAdapter(Date.class, new DateGson.Deserializer());
            sunEventsMap = LastDataUtil.getAll(context, SUN_EVENTS, gsonBuilder.create(), SunEvents.class);
            // Registered after each load, so LastDataUtil's schedule can drop this map.
            LastDataUtil.scheduleClearMap(SunEventsLastData::clearMap);
        }

        return sunEventsMap.get(key);
    }

    /**
     * Nothing is saved unless context and key are both non-null.
     */
    public static void save(@Nullable Context context, @Nullable SunEvents sunEvents, @NonNull String removeKey, @Nullable String key) {
        if (context == null || key == null) {
            return;
        }

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(SunEvents.class, new SunEventsGson.Serializer());
        gsonBuilder.registerTypeAdapter(Date.class, new DateGson.Serializer());

        LastDataUtil.save(context, SUN_EVENTS, sunEvents, removeKey, key, gsonBuilder.create(), SunEvents.class);
    }

    public static void removeOldKeys(@Nullable Context context) {
        LastDataUtil.removeOldKeys(context, SUN_EVENTS);
    }

    public static void clearCache() {
        clearMap();
    }

    /**
     * Empties the map before nulling the field, so shared references see it cleared.
     */
    private static void clearMap() {
        if (sunEventsMap != null) {
            sunEventsMap.clear();
            sunEventsMap = null;
        }
    }
}
