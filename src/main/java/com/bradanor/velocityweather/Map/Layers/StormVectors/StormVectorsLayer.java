/*
 * Puts one colored marker per storm vector on the map and keeps a marker-to-vector map so info
 * windows can find the vector behind a marker. onCreate starts the load, and onStormVectorsLoaded
 * builds the markers unless onDestroy has already set loader to null.
 */
package com.bradanor.velocityweather.Map.Layers.StormVectors;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bradanor.velocityweather.Core.Models.StormVectors.StormVector;
import com.bradanor.velocityweather.Map.Layer;
import com.bradanor.velocityweather.Map.LayerOptions;
import com.bradanor.velocityweather.Map.Layers.StormVectors.Baron.BaronStormVectorsLoader;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One marker per storm vector (red for tornadoes, yellow for hail, orange for the rest), of every
 * storm or of the storm stormId names; a tap opens the vector's info window.
 */
public final class StormVectorsLayer extends Layer implements StormVectorsLayerContract.LoadStormVectorsCallback {

	/**
	 * Replaceable before onCreate to load from elsewhere. onDestroy sets it to null, which also
	 * marks the layer as destroyed.
	 */
	public StormVectorsLayerContract.Loader loader = new BaronStormVectorsLoader();
	public final StormVectorInfoWindowAdapter infoWindowAdapter = new StormVectorInfoWindowAdapter();
	public final Map<Marker, StormVector> stormVectors = new HashMap<>();
	/**
	 * Read only once, in onCreate, so set it before then.
	 */
	public String stormId;

	@Override
	public void onCreate(LayerOptions options) {
		super.onCreate(options);
		infoWindowAdapter.context = options.context;
		loader.getStormVectors(stormId, this);
	}

	@Override
	public void onStormVectorsLoaded(@NonNull List<StormVector> vectors) {
		// An answer that arrives after onDestroy is dropped.
		if (loader == null) {
			return;
		}
		for (StormVector vector : vectors) {
			// The type text decides the color. A type starting with Tornado goes red, one
			// containing Hail goes yellow, and one matching neither, such as "Severe Wind", goes
			// orange; the Tornado test runs first, so it wins.
			float hue = vector.type.startsWith("Tornado") ? BitmapDescriptorFactory.HUE_RED
					: vector.type.contains("Hail") ? BitmapDescriptorFactory.HUE_YELLOW : BitmapDescriptorFactory.HUE_ORANGE;
			Marker marker = addMarker(new MarkerOptions().position(vector.coordinate).icon(BitmapDescriptorFactory.defaultMarker(hue)));
			stormVectors.put(marker, vector);
		}
	}

	@Override
	public void onDataNotAvailable() {
	}

	@Override
	public View getInfoContents(Context context, Marker marker) {
		StormVector vector = stormVectors.get(marker);
		// Markers of other layers are not in the map, so they get null and the default window.
		return vector == null ? null : infoWindowAdapter.getInfoContents(vector);
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		if (isUseInfoWindow()) {
			marker.showInfoWindow();
		}
		// Returning true consumes the click even when no info window is shown.
		return true;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		for (Marker marker : stormVectors.keySet()) {
			removeMarker(marker);
		}
		stormVectors.clear();
		loader = null;
	}
}
