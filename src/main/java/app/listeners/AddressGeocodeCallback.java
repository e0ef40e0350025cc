/*
 * Receives the result of geocoding a chosen address for FindPlaceActivity. A hit stores the
 * results and returns the first one as the selected place, while a miss starts one more lookup in
 * mode 2 whose result goes to FallbackGeocodeCallback. The activity's geocodeRequest field holds
 * the request in flight and is cleared when a result arrives.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.bradanor.mobilemet.activities.FindPlaceActivity;
import com.bradanor.velocityweather.Core.Models.Miscellaneous.PlacemarkArray;
import com.bradanor.velocityweather.Utilities.Geocoder;
import com.sybemex.forecastsdk.ui.locations.addLocation.BSAddLocationPlaceActivity;

import java.util.ArrayList;

public final class AddressGeocodeCallback implements Geocoder.OnGeocodeCompletionCallback {
  /**
   * Kept so the retry can geocode the same text again.
   */
  public final String address;
  public final FindPlaceActivity activity;

  public AddressGeocodeCallback(FindPlaceActivity activity, String address) {
    this.activity = activity;
    this.address = address;
  }

  @Override
  public void onComplete(@NonNull PlacemarkArray placemarks) {
    FindPlaceActivity findPlaceActivity = this.activity;

    findPlaceActivity.searchResults = new ArrayList<>(placemarks);
    findPlaceActivity.geocodeRequest = null;

    // An empty result leaves the activity open with an empty searchResults list.
    if (!placemarks.isEmpty()) {
      FindPlaceActivity.returnSelectedPlace(findPlaceActivity,
          findPlaceActivity.searchResults.get(0));
    }
  }

  // Retries the lookup with another geocoding mode
  @Override
  public void onDataNotAvailable() {
    FindPlaceActivity findPlaceActivity = this.activity;

    // Cancels any request still held before replacing it, so only the newest lookup is kept.
    if (null != findPlaceActivity.geocodeRequest) {
      findPlaceActivity.geocodeRequest.cancel();
    }

    findPlaceActivity.geocodeRequest =
        Geocoder.geocodeAddressLocationString(this.address, new FallbackGeocodeCallback(this), 2,
            BSAddLocationPlaceActivity.centerInUsa);
  }
}
