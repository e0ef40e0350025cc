/*
 * One listener class serves both setup buttons, chosen by mode. Mode 0 launches the place chooser
 * for a result, and any other mode builds the widget intent from the activity's location and
 * colorScheme fields. Non-map widgets are broadcast and the screen finishes at once. Map widgets
 * hand the intent to a MultiRoleCallback, schedule a timer that finishes setup with an empty path,
 * and request the radar layer with a second callback that wraps the first one.
 */
package widgethandlers;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.location.Location;
import android.support.v4.media.MultiRoleCallback;
import android.view.View;

import com.bradanor.mobilemet.activities.places.PlacesChooserActivity;
import com.bradanor.mobilemet.activities.widgets.WidgetConfigActivity;
import com.bradanor.mobilemet.views.weather.ForecastWidget;
import com.bradanor.velocityweather.Mapbox.Layers.PastAndFutureTileProductLayer.PastAndFutureTileProductLayer;
import com.bradanor.velocityweather.Mapbox.Layers.PastAndFutureTileProductLayer.PastAndFutureTileProductLayerOptions;
import com.bradanor.velocityweather.Mapbox.Layers.TileProductLayer.TileProductLayerOptions;
import com.bradanor.velocityweather.Mapbox.WeatherMapbox;
import com.sybemex.forecastsdk.controllers.BSDeviceManager;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The setup screen's buttons. Mode 0 opens the place chooser. Mode 1 adds (or updates) the widget:
 * it sends the chosen place and scheme to the widget's provider, sets the result and finishes; a
 * map widget first takes its radar snapshot, or goes without one after a timeout.
 */
public final class WidgetButtonClickListener implements View.OnClickListener {
  /**
   * Fifteen seconds is how long a map widget waits before the timer finishes setup with an empty
   * snapshot path.
   */
  private static final long SNAPSHOT_TIMEOUT_MS = 15000;

  public final WidgetConfigActivity activity;
  public final int mode;

  public WidgetButtonClickListener(WidgetConfigActivity activity, int mode) {
    this.activity = activity;
    this.mode = mode;
  }

  @Override
  public void onClick(View view) {
    WidgetConfigActivity a = activity;
    if (mode == 0) {
      // The chooser's answer comes back to the activity under request code 101.
      a.startActivityForResult(new Intent(a, PlacesChooserActivity.class), 101);
      return;
    }
    // A device-location choice is turned into real coordinates here. With no valid, user-enabled
    // device fix, the activity's default location is used instead.
    if (a.location.isDeviceLocation()) {
      Location device = BSDeviceManager.getInstance().getValidAndUserEnabledDeviceLocation();
      if (device != null) {
        a.location.lat = device.getLatitude();
        a.location.lon = device.getLongitude();
      } else {
        a.applyDefaultLocation();
      }
    }
    Intent intent = a.getWidgetIntent();
    intent.setAction(a.isUpdate ? ForecastWidget.UPDATE_LOCATION : ForecastWidget.ADD_LOCATION);
    intent.putExtra(WidgetConfigActivity.WIDGET_CONFIG_ID, a.widgetId);
    intent.putExtra(WidgetConfigActivity.WIDGET_CONFIG_PLACE_ID, a.location.placeID);
    intent.putExtra(WidgetConfigActivity.WIDGET_CONFIG_LATITUDE, a.location.lat);
    intent.putExtra(WidgetConfigActivity.WIDGET_CONFIG_LONGITUDE, a.location.lon);
    intent.putExtra(WidgetConfigActivity.WIDGET_CONFIG_PLACE_NAME, a.location.name);
    intent.putExtra(WidgetConfigActivity.WIDGET_CONFIG_COLOR_SCHEME, a.colorScheme);
    if (!a.isMapWidget()) {
      a.sendBroadcast(intent);
      // Android places a newly configured app widget only when the configuration activity returns
      // RESULT_OK with the widget id.
      a.setResult(Activity.RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, a.widgetId));
      a.finish();
      return;
    }
    // Startup is begun only when a controller exists and reports itself incomplete; a null
    // controller skips this step.
    if (a.startupController != null && !a.startupController.isStartupComplete()) {
      a.startupController.beginStartup();
    }
    // onLayerLoaded and finishWidgetSetup read no mode.
    MultiRoleCallback finish = new MultiRoleCallback(intent, a, 26);
    a.timer = new Timer();
    // TimerTask.run executes on the Timer's own background thread, so the finish is posted back
    // with runOnUiThread. The empty string means there is no snapshot file.
    a.timer.schedule(new TimerTask() {
      @Override
      public void run() {
        a.runOnUiThread(() -> finish.finishWidgetSetup(""));
      }
    }, SNAPSHOT_TIMEOUT_MS);
    // The past and future layers share opacity, z-order and maxAge. The past keeps up to 100
    // instances, while the future layer and the combined layer keep 40.
    TileProductLayerOptions past = new TileProductLayerOptions("north-american-radar", "Mask1-Mercator", 5.0f)
        .opacity(0.85f).zIndex(0.8f).maxAge(3).instancesLimit(100);
    TileProductLayerOptions future = new TileProductLayerOptions("north-american-nowcast", "Mask1-Mercator", 5.0f)
        .opacity(0.85f).zIndex(0.8f).maxAge(3).instancesLimit(40);
    WeatherMapbox.getLayer(a, PastAndFutureTileProductLayer.class,
        new PastAndFutureTileProductLayerOptions(past, future).opacity(0.85f).zIndex(0.8f).maxAge(3).instancesLimit(40),
        new MultiRoleCallback(finish, a, 26));
  }
}
