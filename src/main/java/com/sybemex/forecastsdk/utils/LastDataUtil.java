/*
 * Caches objects as JSON in a named SharedPreferences file, each wrapped in a Data envelope that
 * records the save time. save encodes with the caller's Gson and Type, then wraps the result using
 * a plain Gson. getAll reverses both layers for every string entry and skips any entry that fails.
 * removeOldKeys uses the stored time to drop entries older than two days. To decode what they
 * stored, callers must read with the same prefs name and the same Gson setup they wrote with.
 */
package com.sybemex.forecastsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class LastDataUtil {

    /**
     * The removal of removeKey and the new value go into one editor batch, persisted
     * asynchronously by apply. If serialization returns null, nothing is removed or written.
     * Passing removeKey equal to key still keeps the new value, since the editor applies removals
     * before puts.
     */
    public static <T> void save(Context context, String prefsName, T object, String removeKey, String key, Gson objGson, Type type) {
        String serialized = serialize(object, objGson, type);
        if (serialized == null) {
            return;
        }
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        if (removeKey != null) {
            editor.remove(removeKey);
        }
        editor.putString(key, serialized);
        editor.apply();
    }

    /**
     * Posts the runnable to the main looper, so it runs on the UI thread about 3333 ms later,
     * whichever thread calls this.
     */
    public static void scheduleClearMap(Runnable runnable) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(runnable, 3333);
    }

    @Nullable
    private static <T> String serialize(T object, Gson objGson, Type type) {
        try {
            String json = objGson.toJson(object, type);

            if (json == null) {
                return null;
            }

            Gson gson = new Gson();
            Data data = new Data(json, System.currentTimeMillis());
            return gson.toJson(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Nullable
    private static <T> T deserialize(String json, Gson objGson, Type type) {
        try {
            Gson gson = new Gson();
            Data data = gson.fromJson(json, Data.class);
            if (data.getJsonData() == null) {
                return null;
            }
            return objGson.fromJson(data.getJsonData(), type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns a new map keyed like the preferences. Entries that are not strings or do not decode
     * are left out, so an empty or corrupt file gives an empty map.
     */
    public static <T> Map<String, T> getAll(Context context, String prefsName, Gson objGson, Type type) {
        Context appContext = context.getApplicationContext();
        SharedPreferences prefs = appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        Map<String, ?> entries = prefs.getAll();
        Map<String, T> result = new HashMap<>(entries.size());
        entries.forEach(new MapEntryLoader<>(objGson, type, result));
        return result;
    }

    /**
     * Walks every stored entry once and queues removals on one editor, which are applied together
     * at the end.
     */
    public static void removeOldKeys(Context context, String prefsName) {
        Context appContext = context.getApplicationContext();
        SharedPreferences prefs = appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Set<? extends Map.Entry<String, ?>> entries = prefs.getAll().entrySet();
        entries.forEach(new EditorEntryExpirer(editor));
        editor.apply();
    }

    private static class MapEntryLoader<T> implements BiConsumer<String, Object> {

        private final Gson objGson;
        private final Type type;
        private final Map<String, T> fillMap;

        private MapEntryLoader(Gson objGson, Type type, Map<String, T> fillMap) {
            this.objGson = objGson;
            this.type = type;
            this.fillMap = fillMap;
        }

        @Override
        public void accept(String key, Object value) {
            loadEntry(objGson, type, fillMap, key, value);
        }
    }

    /**
     * Takes a raw Map so the decoded value can be put without a cast. A model that decodes to null
     * is skipped, not stored.
     */
    static void loadEntry(Gson objGson, Type type, Map fillMap, String key, Object value) {
        if (value instanceof String) {
            Object model = deserialize((String) value, objGson, type);
            if (model != null) {
                fillMap.put(key, model);
            }
        }
    }

    private static class EditorEntryExpirer implements Consumer<Map.Entry<String, ?>> {
        private final SharedPreferences.Editor editor;

        private EditorEntryExpirer(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        @Override
        public void accept(Map.Entry<String, ?> entry) {
            // Two days in milliseconds: 2*24*60*60*1000 = 172,800,000, well inside int range
            // before it widens to long.
            long maxAge = 2 * 24 * 60 * 60 * 1000;
            expireEntry(editor, maxAge, entry);
        }
    }

    /**
     * Removes the entry if it is not a string, does not parse, parses to null, or was saved more
     * than max ms ago. For example, an entry saved at time T with max 172,800,000 is kept at
     * T+172,800,000 and removed one millisecond later.
     */
    static void expireEntry(SharedPreferences.Editor editor, long max, Map.Entry<String, ?> entry) {
        String key = entry.getKey();
        Object value = entry.getValue();
        if (value instanceof String) {
            try {
                Data data = new Gson().fromJson((String) value, Data.class);
                if (data == null) {
                    editor.remove(key);
                } else {
                    if (data.getTime() + max < System.currentTimeMillis()) {
                        editor.remove(key);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                editor.remove(key);
            }
        } else {
            editor.remove(key);
        }
    }

    /**
     * Envelope stored in the preferences. Gson reads and writes its two private fields by name, so
     * renaming them stops entries saved earlier from decoding.
     */
    public static class Data {
        private final String jsonData;
        private final long time;

        public Data(String jsonData, long time) {
            this.jsonData = jsonData;
            this.time = time;
        }

        public String getJsonData() {
            return jsonData;
        }

        public long getTime() {
            return time;
        }
    }
}
