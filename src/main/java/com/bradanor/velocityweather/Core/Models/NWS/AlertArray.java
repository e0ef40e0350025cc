/*
 * Turns the "alerts" array of a JSON answer into Alert objects, in array order.
 */
package com.bradanor.velocityweather.Core.Models.NWS;

import com.bradanor.velocityweather.Core.Models.APIList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The alerts product: the alerts in force at a place.
 */
public class AlertArray extends APIList<Alert> {
    public static AlertArray fromJson(JSONObject json) {
        AlertArray alerts = new AlertArray();
        JSONArray items = json.optJSONArray("alerts");
        // The null test makes an answer with no "alerts" key give an empty list instead of
        // throwing.
        for (int i = 0; items != null && i < items.length(); i++) {
            alerts.add(Alert.fromJson(items.optJSONObject(i)));
        }
        return alerts;
    }
}
