/*
 * Fills the autocomplete suggestion list from geocoding results for the typed text. Results are
 * stored in recentPlaces in the same order as the address strings handed to the adapter, so a
 * tapped row's position indexes the matching placemark in SearchResultClickListener.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.bradanor.mobilemet.activities.FindPlaceActivity;
import com.bradanor.velocityweather.Core.Models.Miscellaneous.PlacemarkArray;
import com.bradanor.velocityweather.Utilities.Geocoder;
import com.sybemex.forecastsdk.ui.locations.addLocation.AutoCompleteAdapter;

import java.util.ArrayList;
import java.util.List;

public final class AutoCompleteGeocodeCallback implements Geocoder.OnGeocodeCompletionCallback {
  public final SearchTextWatcher owner;

  public AutoCompleteGeocodeCallback(SearchTextWatcher owner) { this.owner = owner; }

  @Override
  public void onComplete(@NonNull PlacemarkArray placemarks) {
    FindPlaceActivity activity = owner.activity;

    // Replaced on each result, so an older list never mixes with a newer one.
    activity.recentPlaces = new ArrayList<>(placemarks);
    activity.geocodeRequest = null;
    activity.autoCompleteAdapter.clear();

    // No results empties both the adapter and its list, leaving no stale suggestions.
    if (placemarks.isEmpty()) {
      ((AutoCompleteAdapter) activity.autoCompleteTextView.getAdapter()).clearList();
      activity.autoCompleteAdapter.clear();
    } else {
      ((AutoCompleteAdapter) activity.autoCompleteTextView.getAdapter()).clearList();

      List<String> addresses = new ArrayList<>(placemarks.size());
      // One address per placemark, keeping index i of the adapter aligned with index i of
      // recentPlaces.
      for (int i = 0; i < placemarks.size(); i++) {
        addresses.add(placemarks.get(i).address);
      }

      ((AutoCompleteAdapter) activity.autoCompleteTextView.getAdapter()).addPlace(addresses);
    }
  }

  @Override
  public void onDataNotAvailable() {
    // A failed lookup clears the suggestions but leaves recentPlaces and geocodeRequest as they
    // were.
    FindPlaceActivity activity = owner.activity;

    ((AutoCompleteAdapter) activity.autoCompleteTextView.getAdapter()).clearList();
    activity.autoCompleteAdapter.clear();
  }
}
