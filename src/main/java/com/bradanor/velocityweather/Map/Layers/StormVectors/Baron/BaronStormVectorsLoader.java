/*
 * Requests Baron storm vectors asynchronously from the VelocityWeatherAPI storm-vectors service.
 * The results reach the layer's callback through wrapping callback objects. With an id, it fetches
 * that set through the id-specific callback. With a null id, it falls back to the request that
 * takes no id.
 */
package com.bradanor.velocityweather.Map.Layers.StormVectors.Baron;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradanor.velocityweather.Core.VelocityWeatherAPI;
import com.bradanor.velocityweather.Map.Layers.StormVectors.StormVectorsLayerContract;
import com.bradanor.velocityweather.Map.Layers.StormVectors.StormVectorsLoader;

import callbacks.BaronIdStormVectorsCallback;
import callbacks.BaronStormVectorsCallback;

public class BaronStormVectorsLoader extends StormVectorsLoader implements StormVectorsLayerContract.Loader {

	@Override
	public void getStormVectors(@Nullable String id, @NonNull StormVectorsLayerContract.LoadStormVectorsCallback callback) {
		if (id != null) {
			VelocityWeatherAPI.stormVectors()
							  .getBaronStormVectors(id)
							  .executeAsync(new BaronIdStormVectorsCallback(callback));
		}
		else {
			// A null id delegates to the one-argument overload, so both paths end in the same
			// request.
			getStormVectors(callback);
		}
	}

	@Override
	public void getStormVectors(@NonNull StormVectorsLayerContract.LoadStormVectorsCallback callback) {
		VelocityWeatherAPI.stormVectors()
						  .getBaronStormVectors()
						  .executeAsync(new BaronStormVectorsCallback(callback));
	}
}
