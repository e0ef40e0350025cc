/*
 * Logs a failed map snapshot for one widget under ForecastWidget's tag, naming the widget id from
 * the model. It saves nothing and pushes no views, so the image the widget already has stays on
 * screen.
 */
package com.bradanor.mobilemet.views.weather;

import android.content.Context;

import com.mapbox.mapboxsdk.snapshotter.MapSnapshotter;
import com.sybemex.forecastsdk.utils.Logger;

/**
 * A failed map snapshot: the widget keeps the last one it shows.
 */
public class MapSnapshotErrorHandler implements MapSnapshotter.ErrorHandler {
	private final MapWidgetModel model;
	private final Context context;

	public MapSnapshotErrorHandler(MapWidgetModel model, Context context) {
		this.model = model;
		this.context = context;
	}

	@Override
	public void onError(String error) {
		Logger.eLog(ForecastWidget.TAG, "Map snapshot for widget " + model.widgetID + " failed: " + error, context);
	}
}
