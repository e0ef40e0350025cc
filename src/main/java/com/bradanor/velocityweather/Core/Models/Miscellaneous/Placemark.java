/*
 * Holds one geocoding result built from a JSON object by fromJson. Missing text keys become empty
 * strings and missing coordinates become NaN, because optString and optDouble return those
 * defaults instead of throwing.
 */
package com.bradanor.velocityweather.Core.Models.Miscellaneous;

import com.bradanor.velocityweather.Core.Models.APIModel;

import org.json.JSONObject;

/**
 * A geocoded place: its name, full address and coordinates.
 */
public class Placemark implements APIModel {
    public String name;
    public String address;
    public String country;
    public double latitude;
    public double longitude;

    public static Placemark fromJson(JSONObject json) {
        Placemark placemark = new Placemark();
        placemark.name = json.optString("name");
        placemark.address = json.optString("address");
        placemark.country = json.optString("country");
        // optDouble yields NaN for an absent or non-numeric key, so test with Double.isNaN rather
        // than comparing to zero.
        placemark.latitude = json.optDouble("latitude");
        placemark.longitude = json.optDouble("longitude");
        return placemark;
    }
}
