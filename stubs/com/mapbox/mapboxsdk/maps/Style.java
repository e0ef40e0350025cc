package com.mapbox.mapboxsdk.maps;

import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Mapbox Maps SDK's Style (the SDK renders with native code that cannot run on a
 * JVM): the builder keeps the style URI and the sources and layers added to it.
 */
public class Style
{
	public static class Builder
	{
		private String uri;
		private final List<Source> sources = new ArrayList<>();
		private final List<Layer> layers = new ArrayList<>();

		public Builder fromUri(String uri)
		{
			this.uri = uri;
			return this;
		}

		public Builder withSource(Source source)
		{
			sources.add(source);
			return this;
		}

		public Builder withLayerAt(Layer layer, int index)
		{
			layers.add(Math.min(Math.max(index, 0), layers.size()), layer);
			return this;
		}

		public String getUri()
		{
			return uri;
		}

		public List<Layer> getLayers()
		{
			return layers;
		}
	}
}
