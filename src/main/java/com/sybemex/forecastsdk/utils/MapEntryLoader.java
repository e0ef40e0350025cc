/*
 * Adapts LastDataUtil.loadEntry to a BiConsumer for Map.forEach: each key, cast to String, and its
 * raw value are handed over with the held Gson, target type and destination map.
 */
package com.sybemex.forecastsdk.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

public final class MapEntryLoader implements BiConsumer {
    public final Gson gson;
    public final Type type;
    public final Map map;

    public MapEntryLoader(Gson gson, Type type, HashMap map) {
        this.gson = gson;
        this.type = type;
        this.map = map;
    }

    @Override
    public final void accept(Object key, Object value) {
        LastDataUtil.loadEntry(this.gson, this.type, this.map, (String) key, value);
    }
}
