/*
 * Redraws from scratch on each onClustersChanged. It removes every marker it made from the layer,
 * then adds one marker per multi-item cluster and one per item of a single-item cluster, letting
 * the two hooks style each MarkerOptions first. The two maps let click handlers turn a marker back
 * into its item or its cluster.
 */
package com.bradanor.velocityweather.Utilities.clustering.view;

import android.content.Context;

import com.bradanor.velocityweather.Map.Layer;
import com.bradanor.velocityweather.Utilities.clustering.Cluster;
import com.bradanor.velocityweather.Utilities.clustering.ClusterItem;
import com.bradanor.velocityweather.Utilities.clustering.ClusterManager;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Draws clusters on the layer: one marker per group of two or more items, one per lone item, each
 * styled by the hooks below, and remembers which marker stands for what.
 */
public class DefaultClusterRenderer<T extends ClusterItem> {
	public final Layer layer;
	public final Map<Marker, T> itemMarkers = new HashMap<>();
	public final Map<Marker, Cluster<T>> clusterMarkers = new HashMap<>();

	public DefaultClusterRenderer(Context context, Layer layer, ClusterManager<T> clusterManager) {
		this.layer = layer;
	}

	public void onClustersChanged(Collection<? extends Cluster<T>> clusters) {
		// Loops over copies of the keys, and the maps are cleared only after every old marker is
		// gone from the layer.
		for (Marker marker : new ArrayList<>(itemMarkers.keySet())) {
			layer.removeMarker(marker);
		}
		for (Marker marker : new ArrayList<>(clusterMarkers.keySet())) {
			layer.removeMarker(marker);
		}
		itemMarkers.clear();
		clusterMarkers.clear();
		for (Cluster<T> cluster : clusters) {
			// A cell holding two or more items becomes one marker at its mean position.
			if (cluster.getSize() > 1) {
				MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
				onBeforeClusterRendered(cluster, options);
				clusterMarkers.put(layer.addMarker(options), cluster);
				continue;
			}
			// A single-item cell falls through to this loop and gets a marker at the item's own
			// position.
			for (T item : cluster.getItems()) {
				MarkerOptions options = new MarkerOptions().position(item.getPosition());
				onBeforeClusterItemRendered(item, options);
				itemMarkers.put(layer.addMarker(options), item);
			}
		}
	}

	/**
	 * Subclasses set the icon or title here, and the marker is added right after.
	 */
	public void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
	}

	public void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
	}

	/**
	 * Returns null for cluster markers and for markers this renderer did not make.
	 */
	public T getClusterItem(Marker marker) {
		return itemMarkers.get(marker);
	}

	public Cluster<T> getCluster(Marker marker) {
		return clusterMarkers.get(marker);
	}
}
