/*
 * Builds the requested LayerLoader class by reflection and lets it load. If the class can't be
 * built, the callback gets the reflection error instead, and load never runs.
 */
package com.bradanor.velocityweather.Mapbox;

import android.content.Context;

/**
 * Weather layers for Mapbox styles: getLayer makes the asked layer kind and has it load its source
 * and layer from the weather API.
 */
public final class WeatherMapbox {
    /**
     * A kind of weather layer, made through its public no-argument constructor.
     */
    public interface LayerLoader<O> {
        void load(Context context, O options, OnLayerLoadedCallback callback);
    }

    private WeatherMapbox() {
    }

    public static <O> void getLayer(Context context, Class<? extends LayerLoader<O>> layerClass, O options, OnLayerLoadedCallback callback) {
        LayerLoader<O> loader;
        try {
            // Needs a no-argument constructor. A missing or inaccessible one, or one that throws,
            // ends here as a ReflectiveOperationException.
            loader = layerClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            callback.onLayerLoadedError(e);
            return;
        }
        loader.load(context, options, callback);
    }
}
