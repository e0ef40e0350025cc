/*
 * The call carries no arguments, so the implementer finds the selected location itself.
 */
package com.sybemex.forecastsdk.interfaces;

/**
 * The forecast screen's host: asked to show the radar map for the selected location.
 */
public interface BSLocationDelegate {
  void radarViewMapButtonPressed();
}
