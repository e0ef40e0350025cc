/*
 * Each instance draws a random UUID, so two models at one point differ and reloaded favourites get
 * fresh uuids.
 */
package com.sybemex.forecastsdk.models;

import java.util.UUID;

/**
 * A location of the SDK's list, known by its uuid.
 */
public class BSLocationModel extends BSWeatherLocationModel {
    private final String uuid = UUID.randomUUID().toString();

    public BSLocationModel(double latitude, double longitude) {
        super(latitude, longitude);
    }

    public String getUuid() {
        return uuid;
    }
}
