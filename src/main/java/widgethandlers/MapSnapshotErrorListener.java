/*
 * Handles a failed map snapshot only by logging the snapshotter's error text under the Widget tag,
 * with the setup activity passed to the logger. Nothing here completes or cancels the setup.
 */
package widgethandlers;

import com.bradanor.mobilemet.activities.widgets.WidgetConfigActivity;
import com.mapbox.mapboxsdk.snapshotter.MapSnapshotter;
import com.sybemex.forecastsdk.utils.Logger;

/**
 * A failed setup snapshot: the setup screen's timer adds the widget without one.
 */
public final class MapSnapshotErrorListener implements MapSnapshotter.ErrorHandler {
  public final WidgetConfigActivity activity;

  public MapSnapshotErrorListener(WidgetConfigActivity activity) { this.activity = activity; }

  @Override
  public void onError(String error) {
    Logger.eLog("Widget", "Map snapshot failed: " + error, activity);
  }
}
