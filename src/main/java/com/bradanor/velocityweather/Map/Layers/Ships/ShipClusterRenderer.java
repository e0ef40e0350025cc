/*
 * Sets the map marker icon for ship markers. A cluster gets a ship badge showing how many ships it
 * holds, and a lone ship gets the same badge. The context given to the constructor is kept so that
 * both render hooks can build the badge.
 */
package com.bradanor.velocityweather.Map.Layers.Ships;

import android.content.Context;

import com.bradanor.velocityweather.Map.Layer;
import com.bradanor.velocityweather.Utilities.clustering.Cluster;
import com.bradanor.velocityweather.Utilities.clustering.ClusterManager;
import com.bradanor.velocityweather.Utilities.clustering.view.DefaultClusterRenderer;
import com.google.android.gms.maps.model.MarkerOptions;
import com.mapbox.android.telemetry.MarkerIcons;

import ships.ShipClusterItem;

public class ShipClusterRenderer extends DefaultClusterRenderer<ShipClusterItem> {
	public final Context context;
	public ShipClusterRenderer(Context context, Layer layer, ClusterManager<ShipClusterItem> clusterManager) {
		super(context, layer, clusterManager);
		this.context = context;
	}

	@Override
	public void onBeforeClusterRendered(Cluster<ShipClusterItem> cluster, MarkerOptions markerOptions) {
		markerOptions.icon(MarkerIcons.shipBadge(cluster.getSize(), context));
	}

	@Override
	public void onBeforeClusterItemRendered(ShipClusterItem item, MarkerOptions markerOptions) {
		// A single ship is drawn with the badge for a count of 1, so it looks like a cluster of
		// size one.
		markerOptions.icon(MarkerIcons.shipBadge(1, context));
	}
}
