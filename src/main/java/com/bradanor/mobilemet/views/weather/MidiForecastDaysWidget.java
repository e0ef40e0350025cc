/*
 * Midi-size daily-forecast widget that joins the midi days layout with a days-forecast model built
 * for size 1.
 */
package com.bradanor.mobilemet.views.weather;

import android.content.Context;
import android.widget.RemoteViews;

import com.bradanor.mobilemet.R;

public class MidiForecastDaysWidget extends ForecastWidget {

    //region Constructor

    public MidiForecastDaysWidget() {
        super();
    }

    //endregion

    //region Overridden public methods

    @Override
    public ForecastWidgetModel getWidgetModel(Context context, int widgetId, RemoteViews remoteViews) {
        // Passing 1 marks the midi size; the small days widget passes 0 for the same model class.
        return new DaysForecastWidgetModel(context, widgetId, remoteViews, 1);
    }

    @Override
    public int getWidgetLayout() {
        return R.layout.widget_forecast_days_midi;
    }

    @Override
    public Class<?> getClazz() {
        return MidiForecastDaysWidget.class;
    }

    //endregion
}
