/*
 * Receives the result of the mode 2 retry started by AddressGeocodeCallback and, like it, stores
 * the results and returns the first place to FindPlaceActivity.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.bradanor.mobilemet.activities.FindPlaceActivity;
import com.bradanor.velocityweather.Core.Models.Miscellaneous.PlacemarkArray;
import com.bradanor.velocityweather.Utilities.Geocoder;

import java.util.ArrayList;

public final class FallbackGeocodeCallback implements Geocoder.OnGeocodeCompletionCallback {
  public final AddressGeocodeCallback owner;

  public FallbackGeocodeCallback(AddressGeocodeCallback owner) { this.owner = owner; }

  @Override
  public void onComplete(@NonNull PlacemarkArray placemarks) {
    FindPlaceActivity activity = this.owner.activity;

    activity.searchResults = new ArrayList<>(placemarks);
    activity.geocodeRequest = null;

    if (!placemarks.isEmpty()) {
      FindPlaceActivity.returnSelectedPlace(activity, activity.searchResults.get(0));
    }
  }

  /**
   * Ends the chain: a second miss starts no lookup, leaves geocodeRequest set and keeps the
   * activity open.
   */
  @Override
  public void onDataNotAvailable() { }
}
