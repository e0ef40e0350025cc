/*
 * Names one tiled product and configuration of the weather API and how to draw it. product, config
 * and ratio are fixed at construction, while the drawing settings have setters that return this
 * for chaining.
 */
package com.bradanor.velocityweather.Mapbox.Layers.TileProductLayer;

/**
 * A tiled map product of the weather API (e.g. "north-american-radar" in "Mask1-Mercator") and how
 * it is drawn.
 */
public class TileProductLayerOptions {
    public final String product;
    public final String config;
    public final float ratio;
    public float opacity = 1f;
    public float zIndex;
    public int maxAge;
    /**
     * Defaults to 1, which PastAndFutureTileProductLayer passes on as the number of instances to
     * request.
     */
    public int instancesLimit = 1;

    public TileProductLayerOptions(String product, String config, float ratio) {
        this.product = product;
        this.config = config;
        this.ratio = ratio;
    }

    public TileProductLayerOptions opacity(float opacity) {
        this.opacity = opacity;
        return this;
    }

    public TileProductLayerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public TileProductLayerOptions maxAge(int maxAge) {
        this.maxAge = maxAge;
        return this;
    }

    public TileProductLayerOptions instancesLimit(int instancesLimit) {
        this.instancesLimit = instancesLimit;
        return this;
    }
}
