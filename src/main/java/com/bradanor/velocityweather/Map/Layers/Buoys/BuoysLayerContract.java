/*
 * Declares the callback through which buoy loading reports either the parsed buoy list or that no
 * data came back.
 */
package com.bradanor.velocityweather.Map.Layers.Buoys;

import androidx.annotation.NonNull;

import com.bradanor.velocityweather.Core.Models.Observation.Buoy;

import java.util.List;

public interface BuoysLayerContract {
    interface LoadBuoysCallback {
        void onBuoysLoaded(@NonNull List<Buoy> buoys);

        void onDataNotAvailable();
    }
}
