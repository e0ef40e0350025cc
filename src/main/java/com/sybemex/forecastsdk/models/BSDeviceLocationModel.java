/*
 * userEnabled is a constant true, so the user-enabled checks in BSDeviceManager never exclude this
 * model.
 */
package com.sybemex.forecastsdk.models;

/**
 * The device's own location; 0,0 until a fix arrives.
 */
public class BSDeviceLocationModel extends BSLocationModel {
    private final boolean userEnabled = true;

    public BSDeviceLocationModel() {
        super(0, 0);
    }

    public boolean getUserEnabled() {
        return userEnabled;
    }
}
