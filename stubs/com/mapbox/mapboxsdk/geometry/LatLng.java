package com.mapbox.mapboxsdk.geometry;

/**
 * Stand-in for the Mapbox Maps SDK's LatLng (the SDK renders with native code that cannot run on a
 * JVM): a latitude and longitude pair.
 */
public class LatLng
{
	private final double latitude;
	private final double longitude;

	public LatLng(double latitude, double longitude)
	{
		// Mapbox throws for latitude beyond ±90; this stub doesn't.
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public double getLatitude()
	{
		return latitude;
	}

	public double getLongitude()
	{
		return longitude;
	}
}
