/*
 * Receives the ProductInstancesRequest result for one WMSAnimation, stores the list on it, and
 * signals the listener. It signals the listener on error too, so the loading step always finishes.
 */
package com.bradanor.velocityweather.Map.Animation;

import com.bradanor.velocityweather.Core.APICallback;
import com.bradanor.velocityweather.Utilities.Log;
import com.mapbox.android.telemetry.ProductInstancesListener;

import java.util.List;

/**
 * Gives the loaded product instances to their animation, then tells the listener (also on failure).
 */
public class ProductInstancesCallback implements APICallback<List> {
	public final WMSAnimation animation;
	public final ProductInstancesListener listener;

	public ProductInstancesCallback(WMSAnimation animation, ProductInstancesListener listener) {
		this.animation = animation;
		this.listener = listener;
	}

	@Override
	public void onResponse(List instances) {
		// Replaces the animation's whole list; it is a raw List of the parsed ProductInstance
		// entries.
		animation.productInstances = instances;
		listener.onDone();
	}

	@Override
	public void onError(Error error) {
		Log.e(error.getMessage());
		// On failure the animation keeps whatever productInstances it already had.
		listener.onDone();
	}
}
