/*
 * Handles a tap on a row of a place list, with the mode given at construction picking how. Mode 0
 * geocodes the tapped suggestion's address and lets AddressGeocodeCallback return the place; mode
 * 1 reads the tapped cursor row into a result for the caller and finishes; other modes forward the
 * tap to static handlers on the location-adding activities.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;

import com.bradanor.mobilemet.activities.FindPlaceActivity;
import com.bradanor.mobilemet.activities.places.PlacesChooserActivity;
import com.bradanor.velocityweather.Core.Models.Miscellaneous.Placemark;
import com.bradanor.velocityweather.Utilities.Geocoder;
import com.sybemex.forecastsdk.ui.locations.addLocation.BSAddLocationActivity;
import com.sybemex.forecastsdk.ui.locations.addLocation.BSAddLocationPlaceActivity;

public final class SearchResultClickListener implements AdapterView.OnItemClickListener {
  public final int mode;
  public final AppCompatActivity activity;

  // mode selects the hosting activity: 0 FindPlaceActivity, 1 PlacesChooserActivity,
  // 2 BSAddLocationActivity, otherwise BSAddLocationPlaceActivity
  public SearchResultClickListener(AppCompatActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View element, int position, long id) {
    switch (mode) {
      case 0: {
        FindPlaceActivity findPlaceActivity = (FindPlaceActivity) activity;

        // position indexes recentPlaces, which AutoCompleteGeocodeCallback filled in the same
        // order as the adapter rows.
        Placemark place = findPlaceActivity.recentPlaces.get(position);
        String plainAddress = place.address;

        // A placemark without an address is ignored and no request starts.
        if (null != plainAddress) {
          if (null != findPlaceActivity.geocodeRequest) {
            findPlaceActivity.geocodeRequest.cancel();
          }

          // A mode 1 lookup that finds nothing is retried in mode 2 inside AddressGeocodeCallback.
          findPlaceActivity.geocodeRequest =
              Geocoder.geocodeAddressLocationString(plainAddress,
                  new AddressGeocodeCallback(findPlaceActivity, plainAddress), 1,
                  BSAddLocationPlaceActivity.centerInUsa);
        }
        return;
      }
      case 1: {
        PlacesChooserActivity chooser = (PlacesChooserActivity) activity;

        // Positions outside the cursor are ignored, leaving the chooser open.
        if (position >= 0 && position < chooser.cursor.getCount()) {
          chooser.cursor.moveToPosition(position);
          // Columns are read by index, so the cursor must hold placeId, placeName, latitude,
          // longitude and details in that order, matching the PlacesChooserResult constructor.
          String placeId = chooser.cursor.getString(0);
          String placeName = chooser.cursor.getString(1);
          double latitude = chooser.cursor.getDouble(2);
          double longitude = chooser.cursor.getDouble(3);
          String details = chooser.cursor.getString(4);

          PlacesChooserActivity.PlacesChooserResult result =
              new PlacesChooserActivity.PlacesChooserResult(placeId, placeName, latitude,
                  longitude, details);
          Intent intent = new Intent();
          intent.putExtra("selectedLocation", result);
          // The caller receives the place under the extra key selectedLocation with RESULT_OK.
          chooser.setResult(Activity.RESULT_OK, intent);
          chooser.finish();
        }
        return;
      }
      case 2:
        BSAddLocationActivity.onSearchItemClick((BSAddLocationActivity) activity, adapterView,
            element, position, id);
        return;
      default:
        BSAddLocationPlaceActivity.onPlaceItemClick((BSAddLocationPlaceActivity) activity,
            adapterView, element, position, id);
    }
  }
}
