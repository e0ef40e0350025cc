/*
 * Adapts the API's two outcomes to the storm vectors layer callback for a single storm. An error
 * and an empty list both end in onDataNotAvailable, so the layer only ever receives a non-empty
 * list.
 */
package callbacks;

import com.bradanor.velocityweather.Core.APICallback;
import com.bradanor.velocityweather.Core.Models.StormVectors.StormVector;
import com.bradanor.velocityweather.Map.Layers.StormVectors.StormVectorsLayerContract;

import java.util.List;

/**
 * One storm's vectors: none means that storm is not available.
 */
public class BaronIdStormVectorsCallback implements APICallback<List<StormVector>> {
	public final StormVectorsLayerContract.LoadStormVectorsCallback callback;

	public BaronIdStormVectorsCallback(StormVectorsLayerContract.LoadStormVectorsCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onResponse(List<StormVector> stormVectors) {
		// An empty list is treated the same as an error; a null list would throw on isEmpty.
		if (stormVectors.isEmpty()) {
			callback.onDataNotAvailable();
		} else {
			callback.onStormVectorsLoaded(stormVectors);
		}
	}

	@Override
	public void onError(Error error) {
		callback.onDataNotAvailable();
	}
}
