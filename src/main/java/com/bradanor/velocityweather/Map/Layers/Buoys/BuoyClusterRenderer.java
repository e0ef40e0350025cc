/*
 * Gives each buoy marker a badge icon from MarkerIcons.buoyBadge: a cluster gets a badge built
 * from its item count, and a single buoy gets one built with a count of 1.
 */
package com.bradanor.velocityweather.Map.Layers.Buoys;

import android.content.Context;

import buoys.BuoyClusterItem;
import com.bradanor.velocityweather.Map.Layer;
import com.bradanor.velocityweather.Utilities.clustering.Cluster;
import com.bradanor.velocityweather.Utilities.clustering.ClusterManager;
import com.bradanor.velocityweather.Utilities.clustering.view.DefaultClusterRenderer;
import com.google.android.gms.maps.model.MarkerOptions;
import com.mapbox.android.telemetry.MarkerIcons;

public class BuoyClusterRenderer extends DefaultClusterRenderer<BuoyClusterItem> {
    /**
     * Kept from the constructor because the badge factory needs it on every render call.
     */
    public final Context context;

    public BuoyClusterRenderer(Context context, Layer layer, ClusterManager<BuoyClusterItem> clusterManager) {
        super(context, layer, clusterManager);
        this.context = context;
    }

    @Override
    public void onBeforeClusterRendered(final Cluster<BuoyClusterItem> cluster,
                                        final MarkerOptions markerOptions) {
        // The icon is set on the options before the marker is drawn, so the badge reflects the
        // cluster size at render time.
        markerOptions.icon(MarkerIcons.buoyBadge(cluster.getSize(), context));
    }

    @Override
    public void onBeforeClusterItemRendered(BuoyClusterItem item,
                                            MarkerOptions markerOptions) {
        markerOptions.icon(MarkerIcons.buoyBadge(1, context));
    }
}
