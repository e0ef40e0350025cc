/*
 * Pairs a Ship with the coordinate the clustering places it by; both fields are public and set by
 * callers, and getPosition returns coordinate as it stands, null when unset.
 */
package ships;

import com.bradanor.velocityweather.Core.Models.Observation.Ship;
import com.bradanor.velocityweather.Utilities.clustering.ClusterItem;
import com.google.android.gms.maps.model.LatLng;

/**
 * A ship on the ships layer, clustered by its coordinate.
 */
public class ShipClusterItem implements ClusterItem {
	public LatLng coordinate;
	public Ship ship;

	@Override
	public LatLng getPosition() {
		return coordinate;
	}
}
