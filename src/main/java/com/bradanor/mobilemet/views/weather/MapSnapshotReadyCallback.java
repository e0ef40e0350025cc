/*
 * Receives a finished map snapshot for one widget. It writes the image to the widget's PNG file,
 * sets it on the map image view and then pushes the model's views.
 */
package com.bradanor.mobilemet.views.weather;

import android.content.Context;
import android.graphics.Bitmap;

import com.bradanor.mobilemet.R;
import com.bradanor.mobilemet.utils.images.BitmapUtils;
import com.mapbox.mapboxsdk.snapshotter.MapSnapshot;
import com.mapbox.mapboxsdk.snapshotter.MapSnapshotter;

/**
 * Keeps a map widget's fresh snapshot under the name loadMapBitmap reads, and shows it.
 */
public class MapSnapshotReadyCallback implements MapSnapshotter.SnapshotReadyCallback {
	private final MapWidgetModel model;
	private final Context context;

	public MapSnapshotReadyCallback(MapWidgetModel model, Context context) {
		this.model = model;
		this.context = context;
	}

	@Override
	public void onSnapshotReady(MapSnapshot snapshot) {
		Bitmap bitmap = snapshot.getBitmap();
		// Size 2 gives "big", 1 gives "midi" and any other value gives "small". The result of the
		// write is ignored, so a failed save still shows the image.
		BitmapUtils.save(bitmap, BitmapUtils.generateUniqueName(context, model.widgetID, model.isDefLocation, model.placeID,
				model.size == 2 ? "big" : model.size == 1 ? "midi" : "small"));
		model.remoteViews.setImageViewBitmap(R.id.map, bitmap);
		model.notifyWidgetOfUpdate(context);
	}
}
