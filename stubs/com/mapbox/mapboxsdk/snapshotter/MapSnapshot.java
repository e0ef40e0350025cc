package com.mapbox.mapboxsdk.snapshotter;

import android.graphics.Bitmap;

/**
 * Stand-in for the Mapbox Maps SDK's MapSnapshot (the SDK renders with native code that cannot run
 * on a JVM): the image a snapshotter made.
 */
public class MapSnapshot
{
	private final Bitmap bitmap;

	MapSnapshot(Bitmap bitmap)
	{
		this.bitmap = bitmap;
	}

	public Bitmap getBitmap()
	{
		return bitmap;
	}
}
