/*
 * Holds a ship's position, the time of its report and its readings as DataValues.
 */
package com.bradanor.velocityweather.Core.Models.Observation;

import com.bradanor.velocityweather.Core.DataValue;
import com.bradanor.velocityweather.Core.Models.APIModel;
import com.google.android.gms.maps.model.LatLng;

import java.util.Date;

/**
 * A ship's latest report and when it was issued; a value it did not report is null.
 */
public class Ship implements APIModel {
    public LatLng coordinate;
    public Date issueTime;
    public DataValue temperature;
    public DataValue windSpeed;
    public DataValue waveHeight;
    public DataValue waveDomPeriod;
    public DataValue waterTemperature;
    public DataValue pressure;
}
