/*
 * Small hourly-forecast widget that pairs the small hours layout with an hours-forecast model
 * built for size 0.
 */
package com.bradanor.mobilemet.views.weather;

import android.content.Context;
import android.widget.RemoteViews;

import com.bradanor.mobilemet.R;

public class SmallForecastHoursWidget extends ForecastWidget {

    //region Constructor

    public SmallForecastHoursWidget() {
        super();
    }

    //endregion

    //region Overridden public methods

    @Override
    public ForecastWidgetModel getWidgetModel(Context context, int widgetId, RemoteViews remoteViews) {
        // Size 0 selects small; the midi hours widget builds the same model class with 1.
        return new HoursForecastWidgetModel(context, widgetId, remoteViews, 0);
    }

    @Override
    public int getWidgetLayout() {
        return R.layout.widget_forecast_hours_small;
    }

    @Override
    public Class<?> getClazz() {
        return SmallForecastHoursWidget.class;
    }

    //endregion
}
