/*
 * Small daily-forecast widget that joins the small days layout with a days-forecast model built
 * for size 0.
 */
package com.bradanor.mobilemet.views.weather;

import android.content.Context;
import android.widget.RemoteViews;

import com.bradanor.mobilemet.R;

public class SmallForecastDaysWidget extends ForecastWidget {

    //region Constructor

    public SmallForecastDaysWidget() {
        super();
    }

    //endregion

    //region Overridden public methods

    @Override
    public ForecastWidgetModel getWidgetModel(Context context, int widgetId, RemoteViews remoteViews) {
        // Passing 0 marks the small size; the midi days widget passes 1 for the same model class.
        return new DaysForecastWidgetModel(context, widgetId, remoteViews, 0);
    }

    @Override
    public int getWidgetLayout() {
        return R.layout.widget_forecast_days_small;
    }

    @Override
    public Class<?> getClazz() {
        return SmallForecastDaysWidget.class;
    }

    //endregion
}
