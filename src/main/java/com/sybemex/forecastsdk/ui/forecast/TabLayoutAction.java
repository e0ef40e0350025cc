/*
 * Receives a forecast tab index chosen elsewhere, such as the overview's summary taps.
 */
package com.sybemex.forecastsdk.ui.forecast;

/**
 * Selects one of the forecast tabs (0 Overview, 1 Currents, 2 Hourly, 3 Daily).
 */
public interface TabLayoutAction {
  void tapForTabLayout(int tabPosition);
}
