package com.bradanor.velocityweather.Core.Client.Operations;

import com.bradanor.velocityweather.Core.Models.StormVectors.StormVector;
import com.bradanor.velocityweather.Core.Requests.TextProductRequest;

import static com.bradanor.velocityweather.Core.VelocityWeatherAPI.query;

/**
 * The API's storm vectors (Baron's storm tracking): of every storm now, or of one storm.
 */
public class StormVectorsOperations {
    public TextProductRequest getBaronStormVectors() {
        return new TextProductRequest("stormvectors/baron", "", StormVector::listFromJson);
    }

    public TextProductRequest getBaronStormVectors(String id) {
        return new TextProductRequest("stormvectors/baron", query("id", id), StormVector::listFromJson);
    }
}
