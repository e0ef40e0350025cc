/*
 * A plain holder that pairs a buoy with its map position for the clustering code, which reads the
 * position through getPosition. Both fields are public and start null, so the creator must set
 * coordinate before the item is clustered.
 */
package buoys;

import com.bradanor.velocityweather.Core.Models.Observation.Buoy;
import com.bradanor.velocityweather.Utilities.clustering.ClusterItem;
import com.google.android.gms.maps.model.LatLng;

/**
 * A buoy on the buoys layer, clustered by its coordinate.
 */
public class BuoyClusterItem implements ClusterItem {
	public LatLng coordinate;
	public Buoy buoy;

	@Override
	public LatLng getPosition() {
		return coordinate;
	}
}
