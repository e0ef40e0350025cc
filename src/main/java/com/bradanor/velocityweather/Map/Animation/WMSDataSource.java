/*
 * Fetches the image bytes of one frame for an instance and a map rect.
 */
package com.bradanor.velocityweather.Map.Animation;

import com.bradanor.velocityweather.Core.Models.ProductInstance;
import com.bradanor.velocityweather.Utilities.MapHelper;

import java.io.IOException;

/**
 * Executes the WMS GetMap request of one frame; runs on a frame thread.
 */
public interface WMSDataSource {
	byte[] getMap(ProductInstance instance, MapHelper.WMSMapRect rect) throws IOException;
}
