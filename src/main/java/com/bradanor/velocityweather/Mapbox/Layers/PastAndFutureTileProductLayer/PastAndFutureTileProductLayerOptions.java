/*
 * Pairs two tile product settings, one past and one future, with drawing settings of its own. Each
 * setter returns this, so calls can be chained after the constructor, e.g. new
 * PastAndFutureTileProductLayerOptions(past, future).opacity(0.7f).zIndex(2).
 */
package com.bradanor.velocityweather.Mapbox.Layers.PastAndFutureTileProductLayer;

import com.bradanor.velocityweather.Mapbox.Layers.TileProductLayer.TileProductLayerOptions;

/**
 * A layer made of a past product (e.g. radar) and a future one (e.g. nowcast), and how it is
 * drawn.
 */
public class PastAndFutureTileProductLayerOptions {
    public final TileProductLayerOptions past;
    public final TileProductLayerOptions future;
    /**
     * opacity starts at 1, fully opaque, while zIndex and maxAge start at 0.
     */
    public float opacity = 1f;
    public float zIndex;
    public int maxAge;
    public int instancesLimit = 1;

    /**
     * past and future are stored as given and cannot be replaced afterwards.
     */
    public PastAndFutureTileProductLayerOptions(TileProductLayerOptions past, TileProductLayerOptions future) {
        this.past = past;
        this.future = future;
    }

    /**
     * Every setter stores its value as given, with no range check.
     */
    public PastAndFutureTileProductLayerOptions opacity(float opacity) {
        this.opacity = opacity;
        return this;
    }

    public PastAndFutureTileProductLayerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public PastAndFutureTileProductLayerOptions maxAge(int maxAge) {
        this.maxAge = maxAge;
        return this;
    }

    public PastAndFutureTileProductLayerOptions instancesLimit(int instancesLimit) {
        this.instancesLimit = instancesLimit;
        return this;
    }
}
