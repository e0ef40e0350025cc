/*
 * WeatherMapbox.getLayer and PastAndFutureTileProductLayer call one of these per load: either the
 * source with the layer that draws it, or an exception.
 */
package com.bradanor.velocityweather.Mapbox;

import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.Source;

/**
 * The answer of a weather layer load: the map source and the layer that draws it, or the failure.
 */
public interface OnLayerLoadedCallback {
    void onLayerLoaded(Source source, Layer layer);

    void onLayerLoadedError(Exception exception);
}
