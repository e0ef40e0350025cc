package com.mapbox.mapboxsdk.style.sources;

/**
 * Stand-in for the Mapbox Maps SDK's Source (the SDK renders with native code that cannot run on a
 * JVM): a named data source of a map style.
 */
public abstract class Source
{
	private final String id;

	protected Source(String id)
	{
		this.id = id;
	}

	public String getId()
	{
		return id;
	}
}
