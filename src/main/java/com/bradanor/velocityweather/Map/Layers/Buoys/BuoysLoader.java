package com.bradanor.velocityweather.Map.Layers.Buoys;

import com.bradanor.velocityweather.Core.APICallback;
import com.bradanor.velocityweather.Core.Models.Observation.Buoy;
import com.bradanor.velocityweather.Core.Requests.TextProductRequest;

import java.util.List;

/**
 * Loads the buoys' latest observations from the API; the answer reaches the callback on the main
 * thread.
 */
public class BuoysLoader {
    public void getBuoys(final BuoysLayerContract.LoadBuoysCallback callback) {
        new TextProductRequest("observations/buoys", "", Buoy::buoysFromJson).executeAsync(new APICallback<List<Buoy>>() {
            @Override
            public void onResponse(List<Buoy> buoys) {
                callback.onBuoysLoaded(buoys);
            }

            @Override
            public void onError(Error error) {
                callback.onDataNotAvailable();
            }
        });
    }
}
