package com.mapbox.mapboxsdk.snapshotter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.maps.Style;

/**
 * Stand-in for the Mapbox Maps SDK's MapSnapshotter (the SDK renders with native code and OpenGL,
 * which cannot run on a JVM): start() hands back, on the main thread, a plain bitmap of the asked
 * size, light, dark or satellite-coloured after the style URI. An unset style is reported as an
 * error, as the SDK does.
 */
public class MapSnapshotter
{
	public interface SnapshotReadyCallback
	{
		void onSnapshotReady(MapSnapshot snapshot);
	}

	public interface ErrorHandler
	{
		void onError(String error);
	}

	public static class Options
	{
		final int width;
		final int height;
		Style.Builder styleBuilder;
		CameraPosition cameraPosition;
		boolean logo = true;

		public Options(int width, int height)
		{
			this.width = width;
			this.height = height;
		}

		public Options withStyleBuilder(Style.Builder builder)
		{
			this.styleBuilder = builder;
			return this;
		}

		public Options withLogo(boolean logo)
		{
			this.logo = logo;
			return this;
		}

		public Options withCameraPosition(CameraPosition cameraPosition)
		{
			this.cameraPosition = cameraPosition;
			return this;
		}
	}

	private final Options options;

	public MapSnapshotter(Context context, Options options)
	{
		this.options = options;
	}

	public void start(SnapshotReadyCallback callback, ErrorHandler errorHandler)
	{
		new Handler(Looper.getMainLooper()).post(() -> {
			String uri = options.styleBuilder == null ? null : options.styleBuilder.getUri();
			if (uri == null)
			{
				if (errorHandler != null) errorHandler.onError("No style set");
				return;
			}
			// Camera position and logo are ignored: the SDK renders at the camera and draws its
			// logo unless withLogo(false); this stub's bitmap has neither.
			int color = uri.contains("satellite") ? Color.rgb(40, 70, 40) : uri.contains("dark") ? Color.rgb(30, 30, 40) : Color.rgb(230, 230, 225);
			Bitmap bitmap = Bitmap.createBitmap(options.width, options.height, Bitmap.Config.ARGB_8888);
			bitmap.eraseColor(color);
			callback.onSnapshotReady(new MapSnapshot(bitmap));
		});
	}
}
