// Stand-in for Mapbox's style Source (the Mapbox renderer cannot run on a JVM): the type only.
package com.mapbox.mapboxsdk.style.sources;

public abstract class Source {
}
