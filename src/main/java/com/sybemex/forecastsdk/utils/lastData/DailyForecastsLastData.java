/*
 * Keeps the last list of DailyForecast per key, persisted through LastDataUtil under the
 * DAILY_FORECASTS name. get deserializes every stored entry into a static map the first time it is
 * needed. It then answers from memory until clearMap runs, through the schedule registered with
 * LastDataUtil or through clearCache; after that the next get reloads. save creates a serializing
 * Gson with matching adapters on each call and hands the list to LastDataUtil.
 */
package com.sybemex.forecastsdk.utils.lastData;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradanor.velocityweather.Core.DataValue;
import com.bradanor.velocityweather.Core.Models.Forecasts.DailyForecast;
import com.sybemex.forecastsdk.utils.LastDataUtil;
import com.sybemex.forecastsdk.utils.gson.DailyForecastGson;
import com.sybemex.forecastsdk.utils.gson.DataValueGson;
import com.sybemex.forecastsdk.utils.gson.DateGson;
import com.sybemex.forecastsdk.utils.gson.ForecastGson;
import com.sybemex.forecastsdk.utils.gson.OffsetDateTimeGson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.time.OffsetDateTime;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class DailyForecastsLastData {
    private static final String DAILY_FORECASTS = "DAILY_FORECASTS";

    /**
     * Null before the first get and after clearMap; the null check in get is what forces a reload.
     */
    private static Map<String, List<DailyForecast>> dailyForecastsMap;

    public static List<DailyForecast> get(@Nullable Context context, @Nullable String key) {
        if (context == null || key == null) {
            return null;
        }

        if (dailyForecastsMap == null) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            // Adapters cover every custom type in the graph: DailyForecast, its nested Forecast,
            // DataValue, OffsetDateTime and Date. Leaving one out would make Gson use its default
            // handling for that type.
            gsonBuilder.registerTypeAdapter(DailyForecast.class, new DailyForecastGson.Deserializer());
            gsonBuilder.registerTypeAdapter(DailyForecast.Forecast.class, new ForecastGson.Deserializer());
            gsonBuilder.registerTypeAdapter(DataValue.class, new DataValueGson.Deserializer());
            gsonBuilder.registerTypeAdapter(OffsetDateTime.class, new OffsetDateTimeGson.Deserializer());
            gsonBuilder.registerTypeAdapter(Date.class, new DateGson.Deserializer());
            // The anonymous TypeToken subclass captures List<DailyForecast>, so Gson knows the
            // element type; List.class alone would give elements without the DailyForecast
            // adapters.
            dailyForecastsMap = LastDataUtil.getAll(context, DAILY_FORECASTS, gsonBuilder.create(), new TypeToken<List<DailyForecast>>() {
            }.getType());
            // Registered after each load, so each loaded map can be dropped by LastDataUtil's
            // schedule.
            LastDataUtil.scheduleClearMap(DailyForecastsLastData::clearMap);
        }

        return dailyForecastsMap.get(key);
    }

    /**
     * Returns without saving when context or key is null; a null list is still handed to
     * LastDataUtil with removeKey.
     */
    public static void save(@Nullable Context context, @Nullable List<DailyForecast> dailyForecasts, @NonNull String removeKey, @Nullable String key) {
        if (context == null || key == null) {
            return;
        }

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(DailyForecast.class, new DailyForecastGson.Serializer());
        gsonBuilder.registerTypeAdapter(DailyForecast.Forecast.class, new ForecastGson.Serializer());
        gsonBuilder.registerTypeAdapter(DataValue.class, new DataValueGson.Serializer());
        gsonBuilder.registerTypeAdapter(OffsetDateTime.class, new OffsetDateTimeGson.Serializer());
        gsonBuilder.registerTypeAdapter(Date.class, new DateGson.Serializer());

        // The same TypeToken is used as in get, so stored JSON and the shape read back agree.
        LastDataUtil.save(context, DAILY_FORECASTS, dailyForecasts, removeKey, key, gsonBuilder.create(), new TypeToken<List<DailyForecast>>() {
        }.getType());
    }

    public static void removeOldKeys(@Nullable Context context) {
        LastDataUtil.removeOldKeys(context, DAILY_FORECASTS);
    }

    public static void clearCache() {
        clearMap();
    }

    /**
     * The map is emptied before the field is nulled, so other references to it see an empty map as
     * well.
     */
    private static void clearMap() {
        if (dailyForecastsMap != null) {
            dailyForecastsMap.clear();
            dailyForecastsMap = null;
        }
    }
}
