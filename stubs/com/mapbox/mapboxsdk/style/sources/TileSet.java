package com.mapbox.mapboxsdk.style.sources;

/**
 * Stand-in for the Mapbox Maps SDK's TileSet (the SDK renders with native code that cannot run on
 * a JVM): a TileJSON version and the tile URL templates.
 */
public class TileSet
{
	private final String tilejson;
	private final String[] tiles;

	public TileSet(String tilejson, String... tiles)
	{
		this.tilejson = tilejson;
		this.tiles = tiles;
	}

	public String[] getTiles()
	{
		return tiles;
	}
}
