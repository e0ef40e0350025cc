/*
 * Requests one product by path and turns the JSON answer into a model with a parser chosen by the
 * caller. The request stays generic, with per-product parsing supplied at construction.
 */
package com.bradanor.velocityweather.Core.Requests;

import android.support.v4.media.MultiRoleCallback;

import com.bradanor.velocityweather.Core.APICallback;
import com.bradanor.velocityweather.Core.Models.APIModel;

import org.json.JSONObject;

/**
 * One JSON product of the API (a forecast, the alerts, a geocoding answer), named by its path;
 * each answer names its product in "product".
 */
public class TextProductRequest extends APIRequest<APIModel> {
    public interface Parser {
        APIModel parse(JSONObject json);
    }

    public final String product;
    public final String path;
    private final Parser parser;

    /**
     * query is the request's query string as VelocityWeatherAPI.query builds it.
     */
    public TextProductRequest(String product, String query, Parser parser) {
        this.product = product;
        // For product "geocode" and query "?q=Paris" the path is "/geocode?q=Paris"; an empty
        // query gives just "/geocode".
        this.path = "/" + product + query;
        this.parser = parser;
    }

    public APIModel parseJsonResponse(JSONObject json) {
        // Any static factory with the Parser shape fits, for example Placemark::fromJson.
        return parser.parse(json);
    }

    public void executeAsync(APICallback callback) {
        send(path, new MultiRoleCallback(callback, this, 20));
    }
}
