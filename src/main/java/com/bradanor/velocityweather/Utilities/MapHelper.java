/*
 * Converts map areas to Web Mercator metres for WMS requests. WMSMapRect holds a box and its pixel
 * size and renders them as a BBOX string and as a cache key.
 */
package com.bradanor.velocityweather.Utilities;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.Locale;

public final class MapHelper {
	public static final double EARTH_RADIUS = 6378137;

	/**
	 * The map area that WMS frames are requested for: its box and its size in pixels.
	 */
	public static class WMSMapRect {
		public LatLngBounds bounds;
		public int width;
		public int height;

		public WMSMapRect(LatLngBounds bounds, int width, int height) {
			set(bounds, width, height);
		}

		public void set(LatLngBounds bounds, int width, int height) {
			this.bounds = bounds;
			// Sizes below 1, such as 0 before layout, are raised to 1.
			this.width = Math.max(width, 1);
			this.height = Math.max(height, 1);
		}

		/**
		 * The box in EPSG:3857 metres, "minX,minY,maxX,maxY", as WMS's BBOX.
		 */
		public String getBBox() {
			return String.format(Locale.US, "%.1f,%.1f,%.1f,%.1f", mercatorX(bounds.southwest), mercatorY(bounds.southwest),
					mercatorX(bounds.northeast), mercatorY(bounds.northeast));
		}

		/**
		 * Identifies the frames of this rect: same box and size, same frames.
		 */
		public String getKey() {
			// E.g. a 512 by 256 pixel rect gives the BBOX text followed by "/512x256".
			return getBBox() + "/" + width + "x" + height;
		}
	}

	public static double mercatorX(LatLng point) {
		// Longitude in radians times the radius, e.g. 180° gives about 20037508.3 m.
		return Math.toRadians(point.longitude) * EARTH_RADIUS;
	}

	public static double mercatorY(LatLng point) {
		// The equator gives 0, and y grows faster and faster toward the poles.
		return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(point.latitude) / 2)) * EARTH_RADIUS;
	}
}
