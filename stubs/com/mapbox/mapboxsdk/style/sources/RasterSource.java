package com.mapbox.mapboxsdk.style.sources;

/**
 * Stand-in for the Mapbox Maps SDK's RasterSource (the SDK renders with native code that cannot
 * run on a JVM): a source of raster tiles of the given size.
 */
public class RasterSource extends Source
{
	private final TileSet tileSet;
	private final int tileSize;

	public RasterSource(String id, TileSet tileSet, int tileSize)
	{
		super(id);
		this.tileSet = tileSet;
		this.tileSize = tileSize;
	}

	public TileSet getTileSet()
	{
		return tileSet;
	}
}
