/*
 * Keeps the last list of HourlyForecast per key, persisted through LastDataUtil under the
 * HOURLY_FORECASTS name. The first get deserializes all stored entries into a static map. Later
 * gets read from that map until clearMap runs, either through LastDataUtil's schedule or through
 * clearCache, and then the next get reloads it. save builds its own serializing Gson per call and
 * passes the list to LastDataUtil.
 */
package com.sybemex.forecastsdk.utils.lastData;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradanor.velocityweather.Core.DataValue;
import com.bradanor.velocityweather.Core.Models.Forecasts.HourlyForecast;
import com.sybemex.forecastsdk.utils.LastDataUtil;
import com.sybemex.forecastsdk.utils.gson.DataValueGson;
import com.sybemex.forecastsdk.utils.gson.DateGson;
import com.sybemex.forecastsdk.utils.gson.HourlyForecastGson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class HourlyForecastsLastData {
    private static final String HOURLY_FORECASTS = "HOURLY_FORECASTS";

    /**
     * Null until loaded and again after clearMap, which makes the next get reload from storage.
     */
    private static Map<String, List<HourlyForecast>> hourlyForecastsMap;

    public static List<HourlyForecast> get(@Nullable Context context, @Nullable String key) {
        if (context == null || key == null) {
            return null;
        }

        if (hourlyForecastsMap == null) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            // Adapters are registered for HourlyForecast and the DataValue and Date types it
            // contains, mirroring the serializers used in save.
            gsonBuilder.registerTypeAdapter(HourlyForecast.class, new HourlyForecastGson.Deserializer());
            gsonBuilder.registerTypeAdapter(DataValue.class, new DataValueGson.Deserializer());
            gsonBuilder.registerTypeAdapter(Date.class, new DateGson.Deserializer());
            // TypeToken keeps the List element type at runtime, so each element is deserialized as
            // HourlyForecast.
            hourlyForecastsMap = LastDataUtil.getAll(context, HOURLY_FORECASTS, gsonBuilder.create(), new TypeToken<List<HourlyForecast>>() {
            }.getType());
            // Hands clearMap to LastDataUtil after each load, so the loaded map can be dropped
            // later.
            LastDataUtil.scheduleClearMap(HourlyForecastsLastData::clearMap);
        }

        return hourlyForecastsMap.get(key);
    }

    /**
     * Requires non-null context and key; otherwise nothing is written, while a null list is passed
     * through.
     */
    public static void save(@Nullable Context context, @Nullable List<HourlyForecast> hourlyForecasts, @NonNull String removeKey, @Nullable String key) {
        if (context == null || key == null) {
            return;
        }

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(HourlyForecast.class, new HourlyForecastGson.Serializer());
        gsonBuilder.registerTypeAdapter(DataValue.class, new DataValueGson.Serializer());
        gsonBuilder.registerTypeAdapter(Date.class, new DateGson.Serializer());

        LastDataUtil.save(context, HOURLY_FORECASTS, hourlyForecasts, removeKey, key, gsonBuilder.create(), new TypeToken<List<HourlyForecast>>() {
        }.getType());
    }

    public static void removeOldKeys(@Nullable Context context) {
        LastDataUtil.removeOldKeys(context, HOURLY_FORECASTS);
    }

    public static void clearCache() {
        clearMap();
    }

    /**
     * Emptying before nulling clears the map for every holder of the reference.
     */
    private static void clearMap() {
        if (hourlyForecastsMap != null) {
            hourlyForecastsMap.clear();
            hourlyForecastsMap = null;
        }
    }
}
