/*
 * Keeps the last Condition per key, persisted through LastDataUtil under the CONDITION name. get
 * loads and deserializes the whole group into a static map on first use and serves later lookups
 * from memory. When clearMap runs, through LastDataUtil's schedule or clearCache, the next get
 * reloads from storage. save builds a serializing Gson on every call and writes through
 * LastDataUtil.
 */
package com.sybemex.forecastsdk.utils.lastData;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradanor.velocityweather.Core.DataValue;
import com.bradanor.velocityweather.Core.Models.Miscellaneous.Station;
import com.bradanor.velocityweather.Core.Models.Observation.Condition;
import com.sybemex.forecastsdk.utils.LastDataUtil;
import com.sybemex.forecastsdk.utils.gson.ConditionGson;
import com.sybemex.forecastsdk.utils.gson.DataValueGson;
import com.sybemex.forecastsdk.utils.gson.StationGson;
import com.google.gson.GsonBuilder;

import java.util.Map;

public class ConditionLastData {
    private static final String CONDITION = "CONDITION";

    /**
     * Null before the first get and again after clearMap; a null value is what triggers the next
     * reload.
     */
    private static Map<String, Condition> conditionMap;

    public static Condition get(@Nullable Context context, @Nullable String key) {
        if (context == null || key == null) {
            return null;
        }

        // Deserializers are registered for Condition and for its nested Station and DataValue
        // types, so each stored object is rebuilt through these custom adapters.
        if (conditionMap == null) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapter(Condition.class, new ConditionGson.Deserializer());
            gsonBuilder.registerTypeAdapter(Station.class, new StationGson.Deserializer());
            gsonBuilder.registerTypeAdapter(DataValue.class, new DataValueGson.Deserializer());
            conditionMap = LastDataUtil.getAll(context, CONDITION, gsonBuilder.create(), Condition.class);
            // clearMap is registered with LastDataUtil right after each load, so the loaded map is
            // dropped whenever that schedule fires.
            LastDataUtil.scheduleClearMap(ConditionLastData::clearMap);
        }

        // Returns null when nothing was stored under key.
        return conditionMap.get(key);
    }

    /**
     * Nothing is saved unless both context and key are non-null; a null condition is still passed
     * on to LastDataUtil together with removeKey.
     */
    public static void save(@Nullable Context context, @Nullable Condition condition, @NonNull String removeKey, @Nullable String key) {
        if (context == null || key == null) {
            return;
        }

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Condition.class, new ConditionGson.Serializer());
        gsonBuilder.registerTypeAdapter(Station.class, new StationGson.Serializer());
        gsonBuilder.registerTypeAdapter(DataValue.class, new DataValueGson.Serializer());

        LastDataUtil.save(context, CONDITION, condition, removeKey, key, gsonBuilder.create(), Condition.class);
    }

    public static void removeOldKeys(@Nullable Context context) {
        LastDataUtil.removeOldKeys(context, CONDITION);
    }

    public static void clearCache() {
        clearMap();
    }

    /**
     * Clearing before nulling also empties the map for any other holder of the same reference.
     */
    private static void clearMap() {
        if (conditionMap != null) {
            conditionMap.clear();
            conditionMap = null;
        }
    }
}
