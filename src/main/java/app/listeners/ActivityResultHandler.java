/*
 * Handles the ActivityResult of a FindPlaceActivity launch on behalf of PlacesChooserActivity. It
 * reads the extras that FindPlaceActivity.returnSelectedPlace writes, builds a PlacesChooserResult
 * from them, and writes that place to the activity's prefsDatabase. It then closes the chooser
 * with the place as its own result. The place travels as a parcel, which
 * PlacesChooserResultCreator reads back.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bradanor.mobilemet.activities.FindPlaceActivity;
import com.bradanor.mobilemet.activities.places.PlacesChooserActivity;
import com.bradanor.mobilemet.activities.places.PlacesChooserActivity.PlacesChooserResult;

import java.util.Locale;

/**
 * The place chooser's search result (mode 1): the place FindPlaceActivity returns is saved among
 * the chooser's places and returned as the chosen location. A search left without a place
 * changes nothing.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
  public final PlacesChooserActivity activity;
  public final int mode;

  public ActivityResultHandler(PlacesChooserActivity activity, int mode) {
    this.activity = activity;
    this.mode = mode;
  }

  @Override
  public void onActivityResult(ActivityResult result) {
    Intent data = result.getData();
    // A cancelled search, or one with no data, returns before anything is written, so the chooser
    // stays open.
    if (result.getResultCode() != Activity.RESULT_OK || data == null) {
      return;
    }
    // A missing coordinate extra reads as 0.
    double latitude = data.getDoubleExtra(FindPlaceActivity.EXTRA_LATITUDE, 0);
    double longitude = data.getDoubleExtra(FindPlaceActivity.EXTRA_LONGITUDE, 0);
    // A place is known by its coordinates; an empty id would mean the device location.
    String placeId = String.format(Locale.US, "%.4f,%.4f", latitude, longitude);
    PlacesChooserResult place = new PlacesChooserResult(placeId, data.getStringExtra(FindPlaceActivity.EXTRA_NAME),
        latitude, longitude, data.getStringExtra(FindPlaceActivity.EXTRA_COUNTRY));
    // The place is stored before the result is set, so it is already among the saved places when
    // the caller receives it.
    activity.prefsDatabase.addPlace(place.placeID, place.name, place.lat, place.lon, place.country);
    activity.setResult(Activity.RESULT_OK, new Intent().putExtra("selectedLocation", place));
    // Finishing here hands the result to whatever launched the chooser.
    activity.finish();
  }
}
