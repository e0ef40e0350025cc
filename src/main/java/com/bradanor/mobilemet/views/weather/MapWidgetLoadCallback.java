/*
 * One object serves two callbacks of a map widget. When app startup completes, it asks the model
 * to add the radar layer. Whether that layer then loads or fails, the result leads to
 * renderSnapshot.
 */
package com.bradanor.mobilemet.views.weather;

import android.content.Context;

import com.bradanor.mobilemet.modules.intro.controllers.StartupController;
import com.bradanor.velocityweather.Mapbox.OnLayerLoadedCallback;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.Source;

/**
 * Renders a map widget's snapshot: after the app's startup it asks for the radar layer, and once
 * the layer is loaded (or failed) it takes the snapshot, with or without radar.
 */
public class MapWidgetLoadCallback implements OnLayerLoadedCallback, StartupController.Delegate {
	private final MapWidgetModel model;
	private final Context context;

	public MapWidgetLoadCallback(MapWidgetModel model, Context context) {
		this.model = model;
		this.context = context;
	}

	@Override
	public void onLayerLoaded(Source source, Layer layer) {
		MapWidgetModel.renderSnapshot(model, context, source, layer);
	}

	@Override
	public void onLayerLoadedError(Exception exception) {
		// A layer failure still renders, with a null source and layer, so the widget gets a map
		// without radar.
		MapWidgetModel.renderSnapshot(model, context, null, null);
	}

	@Override
	public void startupComplete() {
		model.addRadarLayer(context);
	}
}
