// Stand-in for Mapbox's style Layer (the Mapbox renderer cannot run on a JVM): the type only.
package com.mapbox.mapboxsdk.style.layers;

public abstract class Layer {
}
