package com.sybemex.forecastsdk.controllers;

import android.content.Context;
import android.content.SharedPreferences;

import com.sybemex.forecastsdk.models.BSLocationModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's favourite locations, in the order they were added, kept in the SDK's preferences.
 */
public class BSFavLocManager {
    private static final BSFavLocManager instance = new BSFavLocManager();
    private static final String KEY_LOCATIONS = "favouriteLocations";

    public static BSFavLocManager getInstance() {
        return instance;
    }

    private static SharedPreferences preferences() {
        return ApplicationContextManager.getInstance().getAppContext().getSharedPreferences("BSFavLocManager", Context.MODE_PRIVATE);
    }

    public synchronized List<BSLocationModel> getLocations() {
        List<BSLocationModel> locations = new ArrayList<>();
        try {
            JSONArray saved = new JSONArray(preferences().getString(KEY_LOCATIONS, "[]"));
            for (int i = 0; i < saved.length(); i++) {
                JSONObject json = saved.getJSONObject(i);
                BSLocationModel location = new BSLocationModel(json.getDouble("latitude"), json.getDouble("longitude"));
                location.setActualName(json.optString("name"));
                locations.add(location);
            }
        } catch (JSONException e) {
            // Unreadable favourites count as none.
        }
        return locations;
    }

    public synchronized void addLocation(BSLocationModel location) {
        try {
            JSONArray saved = new JSONArray(preferences().getString(KEY_LOCATIONS, "[]"));
            saved.put(new JSONObject().put("name", location.getActualName()).put("latitude", location.getLatitude()).put("longitude", location.getLongitude()));
            preferences().edit().putString(KEY_LOCATIONS, saved.toString()).apply();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
