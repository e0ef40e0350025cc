/*
 * Declares the callback through which ship loading reports the parsed ship list or that no data
 * came back.
 */
package com.bradanor.velocityweather.Map.Layers.Ships;

import androidx.annotation.NonNull;

import com.bradanor.velocityweather.Core.Models.Observation.Ship;

import java.util.List;

public interface ShipsLayerContract {
	interface LoadShipsCallback {
		void onShipsLoaded(@NonNull List<Ship> ships);

		void onDataNotAvailable();
	}
}
