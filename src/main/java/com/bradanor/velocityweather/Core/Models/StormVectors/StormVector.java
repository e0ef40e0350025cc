/*
 * Holds one storm cell's identity, position and measured values, and turns its heading into a
 * compass label for display.
 */
package com.bradanor.velocityweather.Core.Models.StormVectors;

import com.bradanor.velocityweather.Core.DataValue;
import com.bradanor.velocityweather.Core.Models.APIModel;
import com.bradanor.velocityweather.Utilities.UnitConverter;
import com.google.android.gms.maps.model.LatLng;

/**
 * A storm cell's track: where it is, where it heads, how fast, and what it carries.
 */
public class StormVector implements APIModel {
    public String type;
    public String identifier;
    public LatLng coordinate;
    public DataValue direction;
    public DataValue speed;
    public DataValue maxReflectivity;
    public DataValue vil;
    public DataValue shearRate;
    public DataValue height;
    public DataValue top;
    public DataValue hail;
    public DataValue severeHail;
    public DataValue hailSize;
    public double bti;

    /**
     * The compass point the storm heads to, e.g. "NE"; empty when the direction is unknown.
     */
    public String getWindDirectionDescription() {
        // Passes direction's getSourceValue() to UnitConverter.degreesToCompass; a null direction
        // gives "" rather than a call on null.
        return direction == null ? "" : UnitConverter.degreesToCompass(direction.getSourceValue());
    }
}
