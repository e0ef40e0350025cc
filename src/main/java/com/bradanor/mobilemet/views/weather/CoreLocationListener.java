/*
 * Listens to a location model on behalf of one widget and redraws the widget when the location's
 * name changes. Time zone and position changes are ignored here.
 */
package com.bradanor.mobilemet.views.weather;

import android.content.Context;

import com.sybemex.forecastsdk.models.BSCoreLocationModelListener;
import com.sybemex.forecastsdk.models.BSWeatherLocationModel;

/**
 * Renames a widget when its location's name is geocoded (the device location).
 */
public class CoreLocationListener implements BSCoreLocationModelListener {
    private final ForecastWidgetModel model;
    private final Context context;
    private final BSWeatherLocationModel location;

    public CoreLocationListener(ForecastWidgetModel model, Context context, BSWeatherLocationModel location) {
        this.model = model;
        this.context = context;
        this.location = location;
    }

    @Override
    public void locationNameChanged() {
        // The model takes the new name first, so the views pushed next already show it.
        model.updatePlaceName();
        model.notifyWidgetOfUpdate(context);
    }

    @Override
    public void didUpdateTimezone() {
    }

    @Override
    public void locationChanged() {
    }
}
