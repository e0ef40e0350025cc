package com.mapbox.mapboxsdk.style.layers;

/**
 * Stand-in for the Mapbox Maps SDK's Layer (the SDK renders with native code that cannot run on a
 * JVM): a named style layer.
 */
public abstract class Layer
{
	private final String id;

	protected Layer(String id)
	{
		this.id = id;
	}

	public String getId()
	{
		return id;
	}
}
