package com.bradanor.velocityweather.Core.Models.Observation;

import com.bradanor.velocityweather.Core.Models.APIList;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.Instant;
import java.util.Date;

/**
 * A ship's latest marine observation: what a buoy reports, and when it was issued.
 */
public class Ship extends Buoy {
    public Date issueTime;

    /**
     * The answer {"ships": [...]}.
     */
    public static APIList<Ship> shipsFromJson(JSONObject json) {
        APIList<Ship> ships = new APIList<>();
        JSONArray array = json.optJSONArray("ships");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            Ship ship = new Ship();
            ship.read(item);
            ship.issueTime = item.has("issueTime") ? Date.from(Instant.parse(item.optString("issueTime"))) : null;
            ships.add(ship);
        }
        return ships;
    }
}
