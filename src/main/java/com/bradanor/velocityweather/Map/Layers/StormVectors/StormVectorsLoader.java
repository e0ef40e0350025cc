package com.bradanor.velocityweather.Map.Layers.StormVectors;

/**
 * Where a StormVectorsLayer gets its storm vectors from.
 */
public abstract class StormVectorsLoader implements StormVectorsLayerContract.Loader {
}
