package com.bradanor.velocityweather.Map.Layers.Ships;

import com.bradanor.velocityweather.Core.APICallback;
import com.bradanor.velocityweather.Core.Models.Observation.Ship;
import com.bradanor.velocityweather.Core.Requests.TextProductRequest;

import java.util.List;

/**
 * Loads the ships' latest observations from the API; the answer reaches the callback on the main
 * thread.
 */
public class ShipsLoader {
	public void getShips(final ShipsLayerContract.LoadShipsCallback callback) {
		new TextProductRequest("observations/ships", "", Ship::shipsFromJson).executeAsync(new APICallback<List<Ship>>() {
			@Override
			public void onResponse(List<Ship> ships) {
				callback.onShipsLoaded(ships);
			}

			@Override
			public void onError(Error error) {
				callback.onDataNotAvailable();
			}
		});
	}
}
