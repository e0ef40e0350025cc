/*
 * Tracks the markers one layer puts on a GoogleMap, so the host can find a clicked marker's layer
 * through hasMarker and pass it clicks, info windows and camera stops. onCreate must run first,
 * since every getter and addMarker reads options; subclasses override the empty hooks.
 */
package com.bradanor.velocityweather.Map;

import android.content.Context;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.HashSet;
import java.util.Set;

/**
 * A set of markers on a GoogleMap. The map's host creates it with onCreate, destroys it with
 * onDestroy, and hands it the clicks, info windows and camera stops of the markers it holds.
 */
public abstract class Layer {
	public LayerOptions options;
	/**
	 * Every marker added through addMarker and not yet removed; hasMarker answers from this set.
	 */
	public final Set<Marker> markers = new HashSet<>();

	public void onCreate(LayerOptions options) {
		this.options = options;
	}

	public void onDestroy() {
	}

	public Context getContext() {
		return options.context;
	}

	public GoogleMap getMap() {
		return options.map;
	}

	public boolean isUseInfoWindow() {
		return options.useInfoWindow;
	}

	public Marker addMarker(MarkerOptions markerOptions) {
		Marker marker = getMap().addMarker(markerOptions);
		markers.add(marker);
		return marker;
	}

	public void removeMarker(Marker marker) {
		// Dropping the marker from the set as well as from the map keeps hasMarker from claiming a
		// removed marker.
		markers.remove(marker);
		marker.remove();
	}

	public boolean hasMarker(Marker marker) {
		return markers.contains(marker);
	}

	/**
	 * The info window contents of one of this layer's markers; null for the default window.
	 */
	public View getInfoContents(Context context, Marker marker) {
		return null;
	}

	/**
	 * Returns true when the click is handled here.
	 */
	public boolean onMarkerClick(Marker marker) {
		return false;
	}

	public void onCameraIdle() {
	}
}
