/*
 * Finishes a widget model's weather fetch for both outcomes. It clears the model's in-progress
 * flag, draws data or an error into the views, and only then passes the outcome on to the wrapped
 * handler.
 */
package com.bradanor.mobilemet.views.weather;

import android.content.Context;

import com.bradanor.mobilemet.R;
import com.sybemex.forecastsdk.interfaces.CompletionHandler;

/**
 * Ends a widget's weather fetch: shows the data, or the error when there is nothing to show, then
 * tells the caller's handler.
 */
public class WeatherUpdateCallback implements CompletionHandler {
    private final ForecastWidgetModel model;
    private final Context context;
    /**
     * Strings come from this context, while drawing uses context.
     */
    private final Context resourceContext;
    private final CompletionHandler handler;

    public WeatherUpdateCallback(ForecastWidgetModel model, Context context, Context resourceContext, CompletionHandler handler) {
        this.model = model;
        this.context = context;
        this.resourceContext = resourceContext;
        this.handler = handler;
    }

    @Override
    public void onSuccess() {
        model.updateInProgress = false;
        // A success with empty data still shows the no-data error instead of an empty view.
        if (model.isEmptyData()) {
            model.displayError(context, resourceContext.getString(R.string.widgetErrorNoData));
        } else {
            model.updateWeatherView(context);
        }
        handler.onSuccess();
    }

    @Override
    public void onFailure(Throwable throwable) {
        model.updateInProgress = false;
        // Data still held from before stays on screen unless every error is to be shown.
        if (model.isEmptyData() || model.showAllErrors) {
            model.displayError(context, resourceContext.getString(R.string.widgetErrorNoData));
        }
        // The caller's handler gets the original failure after any error has been drawn.
        handler.onFailure(throwable);
    }
}
