/*
 * Adapts the API's two outcomes to the storm vectors layer callback. Unlike
 * BaronIdStormVectorsCallback, it passes the response list through unchanged even when it is
 * empty, and only an error reports that no data is available.
 */
package callbacks;

import com.bradanor.velocityweather.Core.APICallback;
import com.bradanor.velocityweather.Core.Models.StormVectors.StormVector;
import com.bradanor.velocityweather.Map.Layers.StormVectors.StormVectorsLayerContract;

import java.util.List;

/**
 * Every storm's vectors: an empty list is an answer too (no storms now).
 */
public class BaronStormVectorsCallback implements APICallback<List<StormVector>> {
	public final StormVectorsLayerContract.LoadStormVectorsCallback callback;

	public BaronStormVectorsCallback(StormVectorsLayerContract.LoadStormVectorsCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onResponse(List<StormVector> stormVectors) {
		callback.onStormVectorsLoaded(stormVectors);
	}

	@Override
	public void onError(Error error) {
		callback.onDataNotAvailable();
	}
}
