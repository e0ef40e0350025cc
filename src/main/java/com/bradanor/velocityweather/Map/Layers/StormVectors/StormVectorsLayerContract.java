/*
 * Declares how storm vectors are loaded and shown. A Loader fetches them for one storm or for all
 * and answers through LoadStormVectorsCallback, and an InfoWindowAdapter builds the views shown
 * for a vector.
 */
package com.bradanor.velocityweather.Map.Layers.StormVectors;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradanor.velocityweather.Core.Models.StormVectors.StormVector;

import java.util.List;

public interface StormVectorsLayerContract {
	interface Loader {
		/**
		 * The vectors of the storm with this id, or all of them when id is null.
		 */
		void getStormVectors(@Nullable String id, @NonNull LoadStormVectorsCallback callback);

		void getStormVectors(@NonNull LoadStormVectorsCallback callback);
	}

	interface LoadStormVectorsCallback {
		void onStormVectorsLoaded(@NonNull List<StormVector> stormVectors);

		void onDataNotAvailable();
	}

	interface InfoWindowAdapter {
		View getInfoWindow(StormVector stormVector);

		View getInfoContents(StormVector stormVector);
	}
}
