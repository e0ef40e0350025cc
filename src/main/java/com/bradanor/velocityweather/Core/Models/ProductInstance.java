/*
 * Pairs a product and config with one "time" string of the instances answer. The raw string is
 * kept because WMSProductDataSource sends it back unchanged as the WMS TIME parameter.
 */
package com.bradanor.velocityweather.Core.Models;

import org.json.JSONObject;

import java.time.ZonedDateTime;

/**
 * One time for which a map product (e.g. radar) has data.
 */
public class ProductInstance implements APIModel {
    public String product;
    public String config;
    public String time;
    public ZonedDateTime date;

    public static ProductInstance fromJson(String product, String config, JSONObject json) {
        ProductInstance instance = new ProductInstance();
        instance.product = product;
        instance.config = config;
        instance.time = json.optString("time");
        // ZonedDateTime.parse needs an ISO date-time with offset or zone; a missing "time" gives
        // "", which throws DateTimeParseException.
        instance.date = ZonedDateTime.parse(instance.time);
        return instance;
    }
}
