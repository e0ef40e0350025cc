/*
 * What clustering needs from an item: its map position.
 */
package com.bradanor.velocityweather.Utilities.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
	LatLng getPosition();
}
