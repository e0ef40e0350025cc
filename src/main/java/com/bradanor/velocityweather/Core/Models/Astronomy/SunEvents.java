/*
 * Reads the sun object of a forecast answer into two times, each parsed as an ISO-8601 instant.
 */
package com.bradanor.velocityweather.Core.Models.Astronomy;

import com.bradanor.velocityweather.Core.Models.APIModel;

import org.json.JSONObject;

import java.time.Instant;
import java.util.Date;

/**
 * Sunrise and sunset of one day at a place; null where the sun does not rise or set.
 */
public class SunEvents implements APIModel {
    public Date sunrise;
    public Date sunset;

    public static SunEvents fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        SunEvents events = new SunEvents();
        // isNull covers both an absent member and a JSON null, so both give a null time.
        events.sunrise = json.isNull("sunrise") ? null : Date.from(Instant.parse(json.optString("sunrise")));
        events.sunset = json.isNull("sunset") ? null : Date.from(Instant.parse(json.optString("sunset")));
        return events;
    }
}
