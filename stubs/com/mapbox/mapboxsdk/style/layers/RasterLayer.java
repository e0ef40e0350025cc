package com.mapbox.mapboxsdk.style.layers;

/**
 * Stand-in for the Mapbox Maps SDK's RasterLayer (the SDK renders with native code that cannot run
 * on a JVM): a layer that draws a raster source.
 */
public class RasterLayer extends Layer
{
	private final String sourceId;

	public RasterLayer(String id, String sourceId)
	{
		super(id);
		this.sourceId = sourceId;
	}

	public String getSourceId()
	{
		return sourceId;
	}
}
