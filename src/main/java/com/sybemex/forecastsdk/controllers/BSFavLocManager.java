/*
 * Favourites live as one JSON array string under the favouriteLocations key of the private
 * BSFavLocManager preferences, read lazily into a list by loaded(). Each synchronized mutator
 * changes that list, rewrites the whole array through store(), then tells the listeners, while
 * getLocations hands out a copy. The application context must be set first, since preferences()
 * uses it without a check. The visible location lives in memory only and is cleared on every
 * reload.
 */
package com.sybemex.forecastsdk.controllers;

import android.content.Context;
import android.content.SharedPreferences;

import com.sybemex.forecastsdk.models.BSLocationModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The user's favourite locations in the user's order, kept in the SDK's preferences and loaded
 * once per application, so each keeps its uuid and weather; also which location the forecast
 * shows. Listeners are called on the caller's thread (the main thread).
 */
public class BSFavLocManager {
    private static final BSFavLocManager instance = new BSFavLocManager();
    private static final String KEY_LOCATIONS = "favouriteLocations";

    private final List<BSFavLocManagerListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Null until the first load; loadedFor is the context the list was read under, and a different
     * context forces a fresh read with new models and new uuids.
     */
    private List<BSLocationModel> locations;
    private Context loadedFor;
    private BSLocationModel visibleLocation;

    public static BSFavLocManager getInstance() {
        return instance;
    }

    private static SharedPreferences preferences() {
        return ApplicationContextManager.getInstance().getAppContext().getSharedPreferences("BSFavLocManager", Context.MODE_PRIVATE);
    }

    private List<BSLocationModel> loaded() {
        Context context = ApplicationContextManager.getInstance().getAppContext();
        if (locations == null || loadedFor != context) {
            loadedFor = context;
            locations = new ArrayList<>();
            visibleLocation = null;
            try {
                JSONArray saved = new JSONArray(preferences().getString(KEY_LOCATIONS, "[]"));
                for (int i = 0; i < saved.length(); i++) {
                    JSONObject json = saved.getJSONObject(i);
                    // Only name, latitude and longitude are stored, so a reloaded model has a new
                    // uuid and no weather.
                    BSLocationModel location = new BSLocationModel(json.getDouble("latitude"), json.getDouble("longitude"));
                    // optString gives an empty name when the key is missing.
                    location.setActualName(json.optString("name"));
                    locations.add(location);
                }
            } catch (JSONException e) {
                // Unreadable favourites count as none.
            }
        }
        return locations;
    }

    private void store() {
        try {
            JSONArray saved = new JSONArray();
            for (BSLocationModel location : locations) {
                // A null name drops the key, which loads back as an empty name; put rejects only
                // non-finite doubles, which surfaces as IllegalStateException.
                saved.put(new JSONObject().put("name", location.getActualName()).put("latitude", location.getLatitude()).put("longitude", location.getLongitude()));
            }
            preferences().edit().putString(KEY_LOCATIONS, saved.toString()).apply();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized List<BSLocationModel> getLocations() {
        // A copy, so callers cannot change the stored list without a store().
        return new ArrayList<>(loaded());
    }

    public synchronized void addLocation(BSLocationModel location) {
        loaded().add(location);
        store();
        for (BSFavLocManagerListener listener : listeners) {
            listener.locationAdded(location);
        }
    }

    public synchronized void deleteLocation(String uuid) {
        // Every model with that uuid goes; the list is stored and listeners told even when none
        // matched.
        loaded().removeIf(location -> location.getUuid().equals(uuid));
        store();
        for (BSFavLocManagerListener listener : listeners) {
            listener.locationDeleted(uuid);
        }
    }

    public synchronized void moveLocation(int from, int to) {
        // loaded() runs before the argument, so locations is set when remove reads it. Example:
        // [A,B,C] with from 0 and to 2 removes A giving [B,C], then inserts at 2 giving [B,C,A].
        // An index out of range throws before anything is stored.
        loaded().add(to, locations.remove(from));
        store();
        for (BSFavLocManagerListener listener : listeners) {
            listener.locationChanged();
        }
    }

    /**
     * Only relays to the listeners; the list is untouched.
     */
    public void alertTapped(BSLocationModel location) {
        for (BSFavLocManagerListener listener : listeners) {
            listener.alertTappedForLocation(location);
        }
    }

    public BSLocationModel getVisibleLocation() {
        return visibleLocation;
    }

    /**
     * Not saved, and reset whenever the list is reloaded.
     */
    public void setLocationVisible(BSLocationModel location) {
        visibleLocation = location;
    }

    public void addLocationChangeListener(BSFavLocManagerListener listener) {
        listeners.add(listener);
    }

    public void removeLocationChangeListener(BSFavLocManagerListener listener) {
        listeners.remove(listener);
    }
}
