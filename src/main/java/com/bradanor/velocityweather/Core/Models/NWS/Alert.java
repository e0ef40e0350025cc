/*
 * Builds one Alert from a JSON object. The type and text default to empty strings, and expires
 * must parse as an ISO-8601 instant.
 */
package com.bradanor.velocityweather.Core.Models.NWS;

import com.bradanor.velocityweather.Core.Models.APIModel;

import org.json.JSONObject;

import java.time.Instant;
import java.util.Date;

/**
 * A weather alert in force at a place: its type (e.g. "Tornado Warning"), text and end.
 */
public class Alert implements APIModel {
    public String type;
    public String text;
    public Date expires;

    public static Alert fromJson(JSONObject json) {
        Alert alert = new Alert();
        alert.type = json.optString("type");
        alert.text = json.optString("text");
        // A missing "expires" gives an empty string, so Instant.parse throws
        // DateTimeParseException and the whole alert fails to parse.
        alert.expires = Date.from(Instant.parse(json.optString("expires")));
        return alert;
    }
}
