/*
 * A singleton holding two separate selections, a location uuid string and an Alert, each returned
 * exactly as last set and null before that.
 */
package com.sybemex.forecastsdk.controllers;

import com.bradanor.velocityweather.Core.Models.NWS.Alert;

/**
 * Remembers the location the radar map centres on, and the alert last tapped in the inbox.
 */
public class BSActiveLocationManager {
  private static final BSActiveLocationManager instance = new BSActiveLocationManager();
  private String selectedLocation;
  private Alert selectedAlert;

  public static BSActiveLocationManager getInstance() {
    return instance;
  }

  /**
   * No check ties the uuid to a known location.
   */
  public void setSelectedLocation(String uuid) {
    selectedLocation = uuid;
  }

  public String getSelectedLocation() {
    return selectedLocation;
  }

  public void setSelectedAlert(Alert alert) {
    selectedAlert = alert;
  }

  public Alert getSelectedAlert() {
    return selectedAlert;
  }
}
