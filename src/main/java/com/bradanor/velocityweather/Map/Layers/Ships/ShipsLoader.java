/*
 * Requests the ship observations text product, with parse given to the request as its parser, and
 * turns the JSON into Ship objects. getShips forwards the list on success and calls
 * onDataNotAvailable on any error.
 */
package com.bradanor.velocityweather.Map.Layers.Ships;

import com.bradanor.velocityweather.Core.APICallback;
import com.bradanor.velocityweather.Core.DataValue;
import com.bradanor.velocityweather.Core.Models.APIList;
import com.bradanor.velocityweather.Core.Models.Observation.Ship;
import com.bradanor.velocityweather.Core.Requests.TextProductRequest;

import com.google.android.gms.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.Instant;
import java.util.Date;
import java.util.List;

/**
 * Loads the ships' latest observations from the API; the answer reaches the callback on the main
 * thread.
 */
public class ShipsLoader {
	public void getShips(final ShipsLayerContract.LoadShipsCallback callback) {
		new TextProductRequest("observations/ships", "", ShipsLoader::parse).executeAsync(new APICallback<List<Ship>>() {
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

	/**
	 * The answer {"ships": [{"latitude", "longitude", "issueTime" (ISO-8601), and a {"value", "units"}
	 * per measure}]}.
	 */
	static APIList<Ship> parse(JSONObject json) {
		APIList<Ship> ships = new APIList<>();
		JSONArray array = json.optJSONArray("ships");
		// A missing "ships" array gives an empty list, and each entry becomes one Ship in the
		// answer's order.
		for (int i = 0; array != null && i < array.length(); i++) {
			JSONObject item = array.optJSONObject(i);
			Ship ship = new Ship();
			// optDouble yields NaN for a missing coordinate.
			ship.coordinate = new LatLng(item.optDouble("latitude"), item.optDouble("longitude"));
			// issueTime stays null when the key is absent. A present value goes through
			// Instant.parse, so it must be an ISO-8601 instant, and is then turned into a legacy
			// Date.
			ship.issueTime = item.has("issueTime") ? Date.from(Instant.parse(item.optString("issueTime"))) : null;
			ship.temperature = DataValue.fromJson(item, "temperature");
			ship.windSpeed = DataValue.fromJson(item, "windSpeed");
			ship.waveHeight = DataValue.fromJson(item, "waveHeight");
			ship.waveDomPeriod = DataValue.fromJson(item, "waveDomPeriod");
			ship.waterTemperature = DataValue.fromJson(item, "waterTemperature");
			ship.pressure = DataValue.fromJson(item, "pressure");
			ships.add(ship);
		}
		return ships;
	}
}
