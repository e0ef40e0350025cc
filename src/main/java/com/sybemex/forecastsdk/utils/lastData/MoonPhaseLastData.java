/*
 * Keeps the last MoonPhase per key, persisted through LastDataUtil under the MOON_PHASE name. get
 * loads every stored entry into a static map on first use and answers from memory afterward.
 * clearMap, reached through LastDataUtil's schedule or clearCache, drops the map so the next get
 * reloads it. save builds a serializing Gson with matching adapters on each call.
 */
package com.sybemex.forecastsdk.utils.lastData;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradanor.velocityweather.Core.DataValue;
import com.bradanor.velocityweather.Core.Models.Astronomy.MoonPhase;
import com.sybemex.forecastsdk.utils.LastDataUtil;
import com.sybemex.forecastsdk.utils.gson.DataValueGson;
import com.sybemex.forecastsdk.utils.gson.DateGson;
import com.sybemex.forecastsdk.utils.gson.MoonPhaseGson;
import com.google.gson.GsonBuilder;

import java.util.Date;
import java.util.Map;

public class MoonPhaseLastData {
    private static final String MOON_PHASE = "MOON_PHASE";

    /**
     * Null before the first load and after clearMap; the null state is the reload trigger.
     */
    private static Map<String, MoonPhase> moonPhaseMap;

    public static MoonPhase get(@Nullable Context context, @Nullable String key) {
        if (context == null || key == null) {
            return null;
        }

        if (moonPhaseMap == null) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            // Registers MoonPhase with its nested DataValue and Date adapters, matching the
            // serializers in save.
            gsonBuilder.registerTypeAdapter(MoonPhase.class, new MoonPhaseGson.Deserializer());
            gsonBuilder.registerTypeAdapter(DataValue.class, new DataValueGson.Deserializer());
            gsonBuilder.registerTypeAdapter(Date.class, new DateGson.Deserializer());
            moonPhaseMap = LastDataUtil.getAll(context, MOON_PHASE, gsonBuilder.create(), MoonPhase.class);
            // clearMap is handed to LastDataUtil after each load, so the cache can be dropped
            // later.
            LastDataUtil.scheduleClearMap(MoonPhaseLastData::clearMap);
        }

        return moonPhaseMap.get(key);
    }

    /**
     * Both context and key must be non-null for a save; a null moonPhase is passed on with
     * removeKey.
     */
    public static void save(@Nullable Context context, @Nullable MoonPhase moonPhase, @NonNull String removeKey, @Nullable String key) {
        if (context == null || key == null) {
            return;
        }

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(MoonPhase.class, new MoonPhaseGson.Serializer());
        gsonBuilder.registerTypeAdapter(DataValue.class, new DataValueGson.Serializer());
        gsonBuilder.registerTypeAdapter(Date.class, new DateGson.Serializer());

        LastDataUtil.save(context, MOON_PHASE, moonPhase, removeKey, key, gsonBuilder.create(), MoonPhase.class);
    }

    public static void removeOldKeys(@Nullable Context context) {
        LastDataUtil.removeOldKeys(context, MOON_PHASE);
    }

    public static void clearCache() {
        clearMap();
    }

    /**
     * Clears the contents first, so any other holder of the map sees it empty too.
     */
    private static void clearMap() {
        if (moonPhaseMap != null) {
            moonPhaseMap.clear();
            moonPhaseMap = null;
        }
    }
}
