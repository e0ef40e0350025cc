/*
 * Starts loading a product's instances and reports them to a ProductInstancesCallback.
 */
package com.bradanor.velocityweather.Map.Animation;

public interface WMSProductInstancesDataSource {
	void requestProductInstances(ProductInstancesCallback callback);
}
