/*
 * Reads the moon object of a forecast answer into a model, keeping the phase name and illumination
 * as the API gave them.
 */
package com.bradanor.velocityweather.Core.Models.Astronomy;

import com.bradanor.velocityweather.Core.DataValue;
import com.bradanor.velocityweather.Core.Models.APIModel;

import org.json.JSONObject;

import java.time.Instant;
import java.util.Date;

/**
 * The moon's phase name ("New", "Waxing Crescent", ... "Waning Crescent") and lit fraction on a
 * date.
 */
public class MoonPhase implements APIModel {
    public String type;
    public DataValue illumination;
    public Date date;

    public static MoonPhase fromJson(JSONObject json) {
        // A null object gives null, so callers can pass the result of optJSONObject directly.
        if (json == null) {
            return null;
        }
        MoonPhase phase = new MoonPhase();
        phase.type = json.optString("type");
        phase.illumination = DataValue.fromJson(json, "illumination");
        // A missing or malformed date makes Instant.parse throw.
        phase.date = Date.from(Instant.parse(json.optString("date")));
        return phase;
    }
}
