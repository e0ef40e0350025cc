/*
 * BSDeviceManager calls currentLocationEnabled with its shared model once the first valid fix
 * arrives.
 */
package com.sybemex.forecastsdk.controllers;

import com.sybemex.forecastsdk.models.BSDeviceLocationModel;

public interface BSDeviceManagerListener {
    void currentLocationEnabled(BSDeviceLocationModel deviceLocation);

    void currentLocationDisabled(BSDeviceLocationModel deviceLocation);
}
