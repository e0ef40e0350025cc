/*
 * Holds a buoy's position as a LatLng and each of its readings as a DataValue.
 */
package com.bradanor.velocityweather.Core.Models.Observation;

import com.bradanor.velocityweather.Core.DataValue;
import com.bradanor.velocityweather.Core.Models.APIModel;
import com.google.android.gms.maps.model.LatLng;

/**
 * A buoy's latest report; a value it did not report is null.
 */
public class Buoy implements APIModel {
    public LatLng coordinate;
    public DataValue temperature;
    public DataValue windSpeed;
    public DataValue waveHeight;
    public DataValue waveDomPeriod;
    public DataValue waterTemperature;
    public DataValue pressure;
}
