/*
 * One listener class serves two buttons, told apart by mode: mode 0 opens FindPlaceActivity
 * through the chooser's resultLauncher, and any other mode sets RESULT_OK with the device-location
 * choice under "selectedLocation" and closes the chooser.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bradanor.mobilemet.activities.FindPlaceActivity;
import com.bradanor.mobilemet.activities.places.PlacesChooserActivity;
import com.bradanor.mobilemet.activities.places.PlacesChooserActivity.PlacesChooserResult;

/**
 * The place chooser's buttons: mode 0 searches a new place, mode 1 returns the device location.
 */
public final class LocationChoiceClickListener implements View.OnClickListener {
  public final PlacesChooserActivity activity;
  public final int mode;

  public LocationChoiceClickListener(PlacesChooserActivity activity, int mode) {
    this.activity = activity;
    this.mode = mode;
  }

  @Override
  public void onClick(View view) {
    if (mode == 0) {
      activity.resultLauncher.launch(new Intent(activity, FindPlaceActivity.class));
    } else {
      // The result is set before finish so the calling screen receives it.
      activity.setResult(Activity.RESULT_OK, new Intent().putExtra("selectedLocation", PlacesChooserResult.useDeviceLocation()));
      activity.finish();
    }
  }
}
