/*
 * Picks the product instance closest in time to a given moment, within a tolerance in seconds.
 */
package com.bradanor.velocityweather.Utilities;

import com.bradanor.velocityweather.Core.Models.ProductInstance;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.List;

public final class ProductInstanceHelper {
	/**
	 * The instance whose date is closest to date, or null when there is none within timestep
	 * seconds of it.
	 */
	public static ProductInstance getNearest(List instances, ZonedDateTime date, float timestep) {
		ProductInstance nearest = null;
		long nearestSeconds = Long.MAX_VALUE;
		for (Object object : instances) {
			ProductInstance instance = (ProductInstance) object;
			long seconds = Math.abs(Duration.between(instance.date, date).getSeconds());
			// The strict less-than keeps the first in list order among equally near instances.
			if (seconds < nearestSeconds) {
				nearest = instance;
				nearestSeconds = seconds;
			}
		}
		// An empty list leaves nearestSeconds at Long.MAX_VALUE, so any ordinary timestep gives
		// null.
		return nearestSeconds <= timestep ? nearest : null;
	}
}
