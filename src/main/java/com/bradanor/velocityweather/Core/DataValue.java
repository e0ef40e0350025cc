/*
 * Pairs a number from the API with the unit it came in. fromJson reads the pair from a JSON
 * member, and getValue converts the number according to the unit system of the source.
 */
package com.bradanor.velocityweather.Core;

import org.json.JSONObject;

/**
 * A value as the API sent it, with its unit.
 */
public class DataValue {
    public final double value;
    public final Units units;

    public DataValue(double value, Units units) {
        this.value = value;
        this.units = units;
    }

    public double getSourceValue() {
        return value;
    }

    /**
     * The value in metric when the source unit is metric, otherwise in imperial. Passing the same
     * unit twice converts to that unit whatever the source.
     */
    public double getValue(Units metric, Units imperial) {
        return units.convert(value, units.isMetric() ? metric : imperial);
    }

    /**
     * The member name of json as {"value": v, "units": "UnitName"}, or null when absent or null.
     */
    public static DataValue fromJson(JSONObject json, String name) {
        JSONObject member = json.optJSONObject(name);
        // isNull is true both for an absent value and for an explicit JSON null.
        if (member == null || member.isNull("value")) {
            return null;
        }
        // The units string is passed unchanged to Units.valueOf.
        return new DataValue(member.optDouble("value"), Units.valueOf(member.optString("units")));
    }
}
