/*
 * Callback that receives the pager index of the newly selected location.
 */
package com.sybemex.forecastsdk.ui.forecast;

/**
 * Told when the location view is swiped to another location.
 */
public interface CurrentLocationAction {
  void currentLocationChanged(int idx);
}
