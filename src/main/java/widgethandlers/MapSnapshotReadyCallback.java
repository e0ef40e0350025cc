/*
 * Handles a finished map snapshot for a widget setup screen. It picks a size key from the
 * activity's concrete class, builds a file name from that key with the widget id and the chosen
 * place's default flag and place id, saves the snapshot's bitmap under it, and passes whatever the
 * save returns to finishWidgetSetup.
 */
package widgethandlers;

import android.support.v4.media.MultiRoleCallback;

import com.bradanor.mobilemet.activities.widgets.BigMapWidgetConfigActivity;
import com.bradanor.mobilemet.activities.widgets.SmallMapWidgetConfigActivity;
import com.bradanor.mobilemet.activities.widgets.WidgetConfigActivity;
import com.bradanor.mobilemet.utils.images.BitmapUtils;
import com.mapbox.mapboxsdk.snapshotter.MapSnapshot;
import com.mapbox.mapboxsdk.snapshotter.MapSnapshotter;

/**
 * The setup screen's map snapshot: saved under the name the map widget loads, and its path handed
 * to the callback that adds the widget.
 */
public final class MapSnapshotReadyCallback implements MapSnapshotter.SnapshotReadyCallback {
  public final WidgetConfigActivity activity;
  public final MultiRoleCallback callback;

  public MapSnapshotReadyCallback(WidgetConfigActivity activity, MultiRoleCallback callback) {
    this.activity = activity;
    this.callback = callback;
  }

  @Override
  public void onSnapshotReady(MapSnapshot snapshot) {
    // Only the big and small config activities get their own key; any other setup screen that
    // reaches this callback falls to the midi key.
    String size = activity instanceof BigMapWidgetConfigActivity ? WidgetConfigActivity.WIDGET_CONFIG_MAP_BIG
        : activity instanceof SmallMapWidgetConfigActivity ? WidgetConfigActivity.WIDGET_CONFIG_MAP_SMALL
        : WidgetConfigActivity.WIDGET_CONFIG_MAP_MIDI;
    String path = BitmapUtils.generateUniqueName(activity, activity.widgetId, activity.location.isDefault,
        activity.location.placeID, size);
    callback.finishWidgetSetup(BitmapUtils.save(snapshot.getBitmap(), path));
  }
}
