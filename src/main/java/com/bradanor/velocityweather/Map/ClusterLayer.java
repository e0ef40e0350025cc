/*
 * Joins the Layer lifecycle to a ClusterManager and the renderer the subclass supplies. onCreate
 * builds both, items are added in batches and clustered, camera idle is passed on, and marker taps
 * resolve to an item or a group through the renderer. After onDestroy the destroyed flag makes
 * later item batches a no-op.
 */
package com.bradanor.velocityweather.Map;

import com.bradanor.velocityweather.Utilities.clustering.Cluster;
import com.bradanor.velocityweather.Utilities.clustering.ClusterItem;
import com.bradanor.velocityweather.Utilities.clustering.ClusterManager;
import com.bradanor.velocityweather.Utilities.clustering.view.DefaultClusterRenderer;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.Marker;

import java.util.Collection;

/**
 * A layer whose items are clustered: one marker per item, or per group of items that lie close
 * together at the map's zoom. A tap on a group zooms in; a tap on an item goes to
 * onClusterItemClick.
 */
public abstract class ClusterLayer<T extends ClusterItem> extends Layer {
	public ClusterManager<T> clusterManager;
	public DefaultClusterRenderer<T> renderer;
	/**
	 * Set in onDestroy and never reset, so a destroyed layer drops every later batch.
	 */
	public boolean destroyed;

	public abstract DefaultClusterRenderer<T> getClusterRenderer(ClusterManager<T> clusterManager);

	public abstract void onClusterItemClick(Marker marker, T item);

	@Override
	public void onCreate(LayerOptions options) {
		super.onCreate(options);
		// The manager needs the map from options, so it exists only after onCreate.
		clusterManager = new ClusterManager<>(options.context, options.map);
		// Created after the manager because getClusterRenderer takes it as its argument.
		renderer = getClusterRenderer(clusterManager);
		clusterManager.setRenderer(renderer);
	}

	/**
	 * Items that arrive after the layer was destroyed are dropped.
	 */
	public void addClusterItems(Collection<T> items) {
		if (destroyed) {
			return;
		}
		clusterManager.addItems(items);
		// Clusters right after adding, so new items show without waiting for the camera to move.
		clusterManager.cluster();
	}

	public T getClusterItem(Marker marker) {
		return renderer.getClusterItem(marker);
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		// A single item is checked before a group, so a marker that maps to an item always goes to
		// onClusterItemClick.
		T item = renderer.getClusterItem(marker);
		if (item != null) {
			onClusterItemClick(marker, item);
			return true;
		}
		Cluster<T> cluster = renderer.getCluster(marker);
		if (cluster != null) {
			// Zooms two levels closer on the group's position; at zoom 10 the camera moves to 12.
			getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(cluster.getPosition(), getMap().getCameraPosition().zoom + 2));
			return true;
		}
		// False tells the caller that this layer did not handle the marker.
		return false;
	}

	@Override
	public void onCameraIdle() {
		clusterManager.onCameraIdle();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Set after super.onDestroy and before clearing, so items from loads still running
		// afterwards are ignored.
		destroyed = true;
		clusterManager.clearItems();
	}
}
