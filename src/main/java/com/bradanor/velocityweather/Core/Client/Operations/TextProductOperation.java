/*
 * Sends every request at once through VelocityWeatherAPI.get, then blocks on the latch until all
 * of them have counted down or the timeout passes. The collected JSON answers are then matched
 * back to the requests by their product member.
 */
package com.bradanor.velocityweather.Core.Client.Operations;

import android.support.v4.media.MultiRoleCallback;

import com.bradanor.velocityweather.Core.Models.APIModel;
import com.bradanor.velocityweather.Core.Requests.TextProductRequest;
import com.bradanor.velocityweather.Core.VelocityWeatherAPI;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Sends several text products at once and waits for all of them. Each answer or failure counts
 * the latch down once (MultiRoleCallback mode 21).
 */
public class TextProductOperation {
    public final CountDownLatch latch;
    private final List<TextProductRequest> requests;

    public TextProductOperation(List<TextProductRequest> requests) {
        this.requests = requests;
        // An empty request list gives a count of zero, so execute returns an empty list at once.
        this.latch = new CountDownLatch(requests.size());
    }

    /**
     * Blocks, so call it off the main thread. Returns the parsed products in the requests' order,
     * null for each that failed or did not answer within timeoutMillis.
     */
    public List<APIModel> execute(long timeoutMillis) throws InterruptedException {
        // The list is synchronized because callbacks may add answers from other threads while this
        // one waits.
        List<JSONObject> answers = Collections.synchronizedList(new ArrayList<>());
        for (TextProductRequest request : requests) {
            VelocityWeatherAPI.get(request.path, new MultiRoleCallback(answers, this, 21));
        }
        // The result of await is ignored, so on timeout the answers received so far are used.
        latch.await(timeoutMillis, TimeUnit.MILLISECONDS);
        List<APIModel> models = new ArrayList<>();
        synchronized (answers) {
            for (TextProductRequest request : requests) {
                APIModel model = null;
                for (JSONObject answer : answers) {
                    // Every matching answer is parsed, and the last one wins. With three requests
                    // and two answers, the third slot stays null.
                    if (request.product.equals(answer.optString("product"))) {
                        model = request.parseJsonResponse(answer);
                    }
                }
                models.add(model);
            }
        }
        return models;
    }
}
