/*
 * BSLocationManager implements it; includeDeviceLocation decides whether the device location may
 * head the list.
 */
package com.sybemex.forecastsdk.interfaces;

import androidx.annotation.NonNull;

import com.sybemex.forecastsdk.models.BSLocationModel;

import java.util.List;

/**
 * Supplies the locations the forecast screen lists, in display order; never null.
 */
public interface BSLocationDataSource {
  @NonNull
  List<BSLocationModel> getOrderedLocationList(boolean includeDeviceLocation);
}
