/*
 * Requests the list of times for one product and config and parses each array entry into a
 * ProductInstance. Each entry is tagged with this request's product and config.
 * WMSProductDataSource starts it, and ProductInstancesCallback receives the resulting list.
 */
package com.bradanor.velocityweather.Core.Requests;

import android.support.v4.media.MultiRoleCallback;

import com.bradanor.velocityweather.Core.APICallback;
import com.bradanor.velocityweather.Core.Models.APIList;
import com.bradanor.velocityweather.Core.Models.ProductInstance;

import org.json.JSONArray;

import static com.bradanor.velocityweather.Core.VelocityWeatherAPI.query;

/**
 * The times for which a map product (e.g. "north-american-radar" in "Mask1-Mercator") has data,
 * oldest first, at most limit of them.
 */
public class ProductInstancesRequest extends APIRequest<APIList> {
    public interface Parser {
        APIList parse(JSONArray json);
    }

    public final String product;
    public final String config;
    public final int limit;
    /**
     * A method reference to this instance, so every parsed entry carries this request's product
     * and config.
     */
    public final Parser parser = this::parse;

    public ProductInstancesRequest(String product, String config, int limit) {
        this.product = product;
        this.config = config;
        this.limit = limit;
    }

    private APIList parse(JSONArray json) {
        APIList<ProductInstance> instances = new APIList<>();
        // Every entry must be an object with a parseable "time"; one bad entry makes
        // ProductInstance.fromJson throw and fails the whole list.
        for (int i = 0; i < json.length(); i++) {
            instances.add(ProductInstance.fromJson(product, config, json.optJSONObject(i)));
        }
        return instances;
    }

    public void executeAsync(APICallback callback) {
        // For product "north-american-radar", config "Mask1-Mercator" and limit 10 the path is
        // "/products/north-american-radar/Mask1-Mercator/instances?limit=10".
        send("/products/" + product + "/" + config + "/instances" + query("limit", limit), new MultiRoleCallback(callback, this, 25));
    }
}
