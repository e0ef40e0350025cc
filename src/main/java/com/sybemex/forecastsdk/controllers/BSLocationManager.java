/*
 * Builds a new list on each call from BSDeviceManager and BSFavLocManager, so callers may change
 * it freely.
 */
package com.sybemex.forecastsdk.controllers;

import androidx.annotation.NonNull;

import com.sybemex.forecastsdk.interfaces.BSLocationDataSource;
import com.sybemex.forecastsdk.models.BSDeviceLocationModel;
import com.sybemex.forecastsdk.models.BSLocationModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The locations in display order: the device location when it is valid and enabled, then the
 * favourites in the user's order.
 */
public class BSLocationManager implements BSLocationDataSource {
  @NonNull
  @Override
  public List<BSLocationModel> getOrderedLocationList(boolean includeDeviceLocation) {
    List<BSLocationModel> list = new ArrayList<>();
    // The device location joins only when asked for and when it has valid coordinates and is user
    // enabled; accuracy is not checked and nothing waits for a fix.
    BSDeviceLocationModel device = includeDeviceLocation ? BSDeviceManager.getInstance().getValidAndUserEnabledDeviceLocation() : null;
    if (device != null) {
      list.add(device);
    }
    list.addAll(BSFavLocManager.getInstance().getLocations());
    return list;
  }
}
