/*
 * Extends Android's Location with the provider name "sdk", a LatLng view of its point, and a
 * copy-on-write listener list that setCoordinate and subclasses notify.
 */
package com.sybemex.forecastsdk.models;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A point the SDK knows, with the listeners told of its changes.
 */
public class BSCoreLocationModel extends Location {
    /**
     * Protected so BSWeatherLocationModel can announce name and time zone changes.
     */
    protected final List<BSCoreLocationModelListener> coreListeners = new CopyOnWriteArrayList<>();

    public BSCoreLocationModel(double latitude, double longitude) {
        super("sdk");
        setLatitude(latitude);
        setLongitude(longitude);
    }

    public LatLng getCoordinate() {
        // A new LatLng on each call, a snapshot that later moves do not change.
        return new LatLng(getLatitude(), getLongitude());
    }

    /**
     * Moves the point; listeners hear locationChanged only when it really moved.
     */
    public void setCoordinate(LatLng coordinate) {
        // Exact double comparison, so a move of any size notifies.
        if (coordinate.latitude == getLatitude() && coordinate.longitude == getLongitude()) {
            return;
        }
        setLatitude(coordinate.latitude);
        setLongitude(coordinate.longitude);
        for (BSCoreLocationModelListener listener : coreListeners) {
            listener.locationChanged();
        }
    }

    /**
     * 0,0 is what an unset point holds, so it never counts as a place.
     */
    public boolean hasValidCoordinates() {
        // Example: 0,5 is valid and 0,0 is not, so a real fix at 0,0 reads as unset.
        return getLatitude() != 0 || getLongitude() != 0;
    }

    public void addCoreLocationListener(BSCoreLocationModelListener listener) {
        coreListeners.add(listener);
    }
}
