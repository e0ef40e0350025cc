/*
 * Completion handler for one widget in a provider's update pass. Both outcomes call
 * updateNextWidget, so a failing widget never stalls the rest of the queue. Only a success records
 * the time of the refresh.
 */
package com.bradanor.mobilemet.views.weather;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.sybemex.forecastsdk.interfaces.CompletionHandler;

import java.util.Date;

/**
 * Ends one widget's refresh in a pass: records the refresh time and moves the provider's queue on
 * to its next id, whether the refresh worked or not.
 */
public class WidgetUpdateCallback implements CompletionHandler {
    private final ForecastWidget provider;
    private final AppWidgetManager appWidgetManager;
    private final int widgetId;
    private final RemoteViews remoteViews;
    private final Context context;

    public WidgetUpdateCallback(ForecastWidget provider, AppWidgetManager appWidgetManager, int widgetId, RemoteViews remoteViews, Context context) {
        this.provider = provider;
        this.appWidgetManager = appWidgetManager;
        this.widgetId = widgetId;
        this.remoteViews = remoteViews;
        this.context = context;
    }

    @Override
    public void onSuccess() {
        // This is a static field of ForecastWidget, shared by all providers. Because it is set
        // only on success, a failed refresh leaves the time of the last success in place.
        ForecastWidget.timeSinceLastUpdate = new Date();
        provider.updateNextWidget(context, appWidgetManager);
    }

    @Override
    public void onFailure(Throwable throwable) {
        provider.updateNextWidget(context, appWidgetManager);
    }
}
