/*
 * Turns each edit of the place search box into an autocomplete geocoding request whose results go
 * to AutoCompleteGeocodeCallback. It picks the coordinate to bias the search around: the device
 * location when valid and enabled by the user, else the configured default location when the GPS
 * permission flag is set, else centerInUsa. It also strips the suffix ", United States" from the
 * text.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;

import com.bradanor.mobilemet.activities.FindPlaceActivity;
import com.bradanor.velocityweather.Utilities.Geocoder;
import com.sybemex.forecastsdk.controllers.ApplicationContextManager;
import com.sybemex.forecastsdk.controllers.BSDeviceManager;
import com.sybemex.forecastsdk.controllers.BaronForecast;
import com.sybemex.forecastsdk.models.BSDeviceLocationModel;
import com.sybemex.forecastsdk.ui.locations.addLocation.BSAddLocationPlaceActivity;
import com.sybemex.forecastsdk.utils.Logger;
import com.google.android.gms.maps.model.LatLng;

public final class SearchTextWatcher implements TextWatcher {
  public final FindPlaceActivity activity;

  public SearchTextWatcher(FindPlaceActivity activity) { this.activity = activity; }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) { }

  @Override
  public void onTextChanged(CharSequence query, int start, int before, int count) {
    // Clearing the box starts no request and does not cancel one already running.
    if (query.length() > 0) {
      //Cancel the previous request, if any
      if (null != activity.geocodeRequest) {
        activity.geocodeRequest.cancel();
      }

      LatLng defaultCoord = null;

      // Get the last known device location
      BSDeviceLocationModel lastDeviceLocationModel =
          BSDeviceManager.getInstance().getDeviceLocation(false, false, false);

      SharedPreferences sharedPref =
          ApplicationContextManager.getInstance().getAppContext().
              getSharedPreferences("DefaultPlaceConfiguration", Context.MODE_PRIVATE);
      // Read from the DefaultPlaceConfiguration preferences, defaulting to false when the key is
      // absent.
      boolean gpsPermissionEnabled =
          sharedPref.getBoolean("gpsServicesPermissionAccess", false);

      if (lastDeviceLocationModel != null && lastDeviceLocationModel.hasValidCoordinates() &&
          lastDeviceLocationModel.getUserEnabled()) {
        defaultCoord = lastDeviceLocationModel.getCoordinate();
      } else if (gpsPermissionEnabled) {
        String locLatitude = BaronForecast.getInstance().getDefaultLocLat();
        String locLongitude = BaronForecast.getInstance().getDefaultLocLon();
        boolean ignore = false;

        // A missing or empty latitude or longitude falls back to centerInUsa.
        if (locLatitude == null || locLongitude == null || locLatitude.isEmpty() ||
            locLongitude.isEmpty()) {
          defaultCoord = BSAddLocationPlaceActivity.centerInUsa;
        } else {

          double defLocLat = 0.0D;
          double defLocLon = 0.0D;

          try {
            defLocLat = Double.parseDouble(locLatitude);
            defLocLon = Double.parseDouble(locLongitude);
          } catch (NumberFormatException e) {
            // Example: latitude "35.2" with longitude "x" throws on the second parse, so ignore is
            // set and centerInUsa is used even though the latitude parsed.
            ignore = true;
            Logger.iLog("DefLocCoordinate", "Wrong! Ignored", activity.getApplicationContext());
          }

          if (ignore) {
            defaultCoord = BSAddLocationPlaceActivity.centerInUsa;
          } else {
            defaultCoord = new LatLng(defLocLat, defLocLon);
          }
        }
      } else {
        defaultCoord = BSAddLocationPlaceActivity.centerInUsa;
      }

      // Mode 0 is used for typed text; the stored request is replaced by later edits or by a
      // tapped suggestion.
      activity.geocodeRequest = Geocoder.geocodeAddressLocationString(query.toString(),
          new AutoCompleteGeocodeCallback(this), 0, defaultCoord);
    }
  }

  @Override
  public void afterTextChanged(Editable s) {
    // setText fires this watcher again; replace removes every occurrence, so the second pass finds
    // nothing and stops, though onTextChanged starts a new request for the shortened text.
    if (s.toString().contains(", United States")) {
      String replacedString = s.toString().replace(", United States", "");
      this.activity.autoCompleteTextView.setText(replacedString);
    }
  }
}
