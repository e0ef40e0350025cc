/*
 * One instance handles two completions in turn, and locationSet records which stage has finished.
 * A failure at either stage only logs, and the views are then never pushed.
 */
package com.bradanor.mobilemet.views.weather;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.sybemex.forecastsdk.interfaces.CompletionHandler;
import com.sybemex.forecastsdk.utils.Logger;

/**
 * Fills a widget whose place was just set: the first success (the place is saved) starts the
 * weather fetch with this same callback, the second (the fetch is done) pushes the views.
 */
public class LocationSetupCallback implements CompletionHandler {
    private final ForecastWidgetModel model;
    private final Context context;
    private final AppWidgetManager appWidgetManager;
    private final int widgetId;
    private final RemoteViews remoteViews;
    /**
     * False until the first onSuccess. It never goes back, so every later success pushes the
     * views.
     */
    private boolean locationSet;

    public LocationSetupCallback(ForecastWidgetModel model, Context context, AppWidgetManager appWidgetManager, int widgetId, RemoteViews remoteViews) {
        this.model = model;
        this.context = context;
        this.appWidgetManager = appWidgetManager;
        this.widgetId = widgetId;
        this.remoteViews = remoteViews;
    }

    @Override
    public void onSuccess() {
        if (!locationSet) {
            locationSet = true;
            // Passing this makes the fetch's completion come back here, this time with locationSet
            // true.
            model.updateWeather(context, this);
        } else {
            // Sends the stored remote views to the widget once the fetch is done.
            appWidgetManager.updateAppWidget(widgetId, remoteViews);
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        Logger.eLog(ForecastWidget.TAG, "Widget " + widgetId + " not filled: " + throwable.getMessage(), context);
    }
}
