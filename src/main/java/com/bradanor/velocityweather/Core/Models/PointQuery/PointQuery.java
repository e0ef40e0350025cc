/*
 * Reads a point answer and picks its subclass from "type": TextPointQuery carries only the
 * description, NumericPointQuery adds the parsed "value". Any other type makes fromJson return
 * null, which PointDataRequest's parser passes on.
 */
package com.bradanor.velocityweather.Core.Models.PointQuery;

import com.bradanor.velocityweather.Core.DataValue;
import com.bradanor.velocityweather.Core.Models.APIModel;

import org.json.JSONObject;

/**
 * The value of one product (UV index, air quality, precipitation) at a point, with its
 * description.
 */
public class PointQuery implements APIModel {
    public String description;

    public String getDescription() {
        return description;
    }

    /**
     * A {"type": "text"|"numeric", "description": ..., "value": {...}} answer, or null for any
     * other type.
     */
    public static PointQuery fromJson(JSONObject json) {
        PointQuery query;
        // A missing "type" reads as "", which falls to default and gives null.
        switch (json.optString("type")) {
            case "text":
                query = new TextPointQuery();
                break;
            case "numeric":
                NumericPointQuery numeric = new NumericPointQuery();
                // The numeric value is read from the "value" key of this same object.
                numeric.value = DataValue.fromJson(json, "value");
                query = numeric;
                break;
            default:
                return null;
        }
        // Set after the switch so both subclasses get it from one line.
        query.description = json.optString("description");
        return query;
    }
}
