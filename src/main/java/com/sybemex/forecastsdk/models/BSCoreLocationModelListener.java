/*
 * Calls come on whatever thread made the change, from setCoordinate, geocoding or a weather
 * refresh.
 */
package com.sybemex.forecastsdk.models;

/**
 * Told when a location model's name, time zone or coordinates change.
 */
public interface BSCoreLocationModelListener {
    void locationNameChanged();

    void didUpdateTimezone();

    void locationChanged();
}
