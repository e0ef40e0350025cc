/*
 * Serves both of a WMS animation's needs for one product and config: the instance list through
 * ProductInstancesRequest, and each frame as bytes from a WMS 1.3.0 GetMap in Web Mercator. The
 * instance's raw time string ties a frame to its instance.
 */
package com.bradanor.velocityweather.Map.Animation;

import com.bradanor.velocityweather.Core.Models.ProductInstance;
import com.bradanor.velocityweather.Core.Requests.ProductInstancesRequest;
import com.bradanor.velocityweather.Core.VelocityWeatherAPI;
import com.bradanor.velocityweather.Utilities.MapHelper;

import java.io.IOException;

/**
 * One weather product (e.g. "north-american-radar" in "Mask1-Mercator") of the weather API: its
 * instances, and its frames from the API's WMS GetMap as transparent PNGs.
 */
public class WMSProductDataSource implements WMSDataSource, WMSProductInstancesDataSource {
	public final String product;
	public final String config;
	public final int instancesLimit;

	public WMSProductDataSource(String product, String config, int instancesLimit) {
		this.product = product;
		this.config = config;
		this.instancesLimit = instancesLimit;
	}

	@Override
	public void requestProductInstances(ProductInstancesCallback callback) {
		// The limit passed here caps how many instances the request asks for.
		new ProductInstancesRequest(product, config, instancesLimit).executeAsync(callback);
	}

	@Override
	public byte[] getMap(ProductInstance instance, MapHelper.WMSMapRect rect) throws IOException {
		// Uri.encode escapes "/" and ":", so LAYERS becomes
		// "north-american-radar%2FMask1-Mercator" and CRS becomes "EPSG%3A3857". TIME is the
		// instance's unparsed time string.
		String url = VelocityWeatherAPI.getBaseUrl() + "/wms" + VelocityWeatherAPI.query("SERVICE", "WMS", "VERSION", "1.3.0",
				"REQUEST", "GetMap", "LAYERS", product + "/" + config, "CRS", "EPSG:3857", "BBOX", rect.getBBox(),
				"WIDTH", rect.width, "HEIGHT", rect.height, "FORMAT", "image/png", "TRANSPARENT", "TRUE", "TIME", instance.time);
		// Blocks the calling thread; an HTTP status of 400 or above throws IOException.
		return VelocityWeatherAPI.download(url);
	}
}
