/*
 * Describes one group of clustered items: where it is drawn, what it holds and how many.
 */
package com.bradanor.velocityweather.Utilities.clustering;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface Cluster<T extends ClusterItem> {
	LatLng getPosition();

	Collection<T> getItems();

	int getSize();
}
