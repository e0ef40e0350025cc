/*
 * Holds the three values a Layer reads through getContext, getMap and isUseInfoWindow, each fixed
 * at construction.
 */
package com.bradanor.velocityweather.Map;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;

/**
 * What a Layer is created with: the context, the map it draws on, and whether tapping its
 * markers opens their info window.
 */
public class LayerOptions {
	public final Context context;
	public final GoogleMap map;
	public final boolean useInfoWindow;

	public LayerOptions(Context context, GoogleMap map, boolean useInfoWindow) {
		this.context = context;
		this.map = map;
		this.useInfoWindow = useInfoWindow;
	}
}
