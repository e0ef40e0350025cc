/*
 * Asks the API for the past product's instances and takes the last one in the list. It then builds
 * an XYZ raster source whose tile URL points at that instance's time, plus a raster layer that
 * draws the source, and hands both to the callback.
 */
package com.bradanor.velocityweather.Mapbox.Layers.PastAndFutureTileProductLayer;

import android.content.Context;

import com.bradanor.velocityweather.Core.APICallback;
import com.bradanor.velocityweather.Core.Models.APIList;
import com.bradanor.velocityweather.Core.Models.ProductInstance;
import com.bradanor.velocityweather.Core.Requests.ProductInstancesRequest;
import com.bradanor.velocityweather.Core.VelocityWeatherAPI;
import com.bradanor.velocityweather.Mapbox.OnLayerLoadedCallback;
import com.bradanor.velocityweather.Mapbox.WeatherMapbox;
import com.mapbox.mapboxsdk.style.layers.RasterLayer;
import com.mapbox.mapboxsdk.style.sources.RasterSource;
import com.mapbox.mapboxsdk.style.sources.TileSet;

/**
 * The present frame of a past-and-future product: the past product's newest instance from the
 * weather API, as an XYZ raster tile source and its raster layer.
 */
public class PastAndFutureTileProductLayer implements WeatherMapbox.LayerLoader<PastAndFutureTileProductLayerOptions> {
    @Override
    public void load(Context context, PastAndFutureTileProductLayerOptions options, final OnLayerLoadedCallback callback) {
        new ProductInstancesRequest(options.past.product, options.past.config, options.past.instancesLimit).executeAsync(new APICallback<APIList>() {
            @Override
            public void onResponse(APIList instances) {
                // The last entry of the list is treated as the newest. The request asks for
                // options.past.instancesLimit entries, which is 1 by default.
                ProductInstance latest = (ProductInstance) instances.get(instances.size() - 1);
                String id = latest.product + "-" + latest.config;
                // {z}/{x}/{y} are left for the map to fill per tile. For example, product P in
                // config C at time T gives <base>/tiles/P/C/T/{z}/{x}/{y}.png.
                String tiles = VelocityWeatherAPI.getBaseUrl() + "/tiles/" + latest.product + "/" + latest.config + "/" + latest.time + "/{z}/{x}/{y}.png";
                // Source and layer ids come from product and config alone, so two loads of the
                // same product give the same ids; 256 is the tile size in pixels.
                callback.onLayerLoaded(new RasterSource(id, new TileSet("2.2.0", tiles), 256), new RasterLayer(id + "-layer", id));
            }

            @Override
            public void onError(Error error) {
                // Only the error's message reaches the callback, wrapped in a plain Exception.
                callback.onLayerLoadedError(new Exception(error.getMessage()));
            }
        });
    }
}
