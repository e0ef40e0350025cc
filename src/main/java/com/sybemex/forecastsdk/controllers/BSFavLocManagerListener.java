/*
 * BSFavLocManager calls these after storing a change: locationAdded, locationDeleted with the
 * given uuid, and locationChanged on a move.
 */
package com.sybemex.forecastsdk.controllers;

import com.sybemex.forecastsdk.models.BSLocationModel;

/**
 * Told of changes to the favourite locations, and of an alert tapped for one of them.
 */
public interface BSFavLocManagerListener {
    void alertTappedForLocation(BSLocationModel location);

    void locationAdded(BSLocationModel location);

    void locationDeleted(String uuid);

    void locationChanged();
}
