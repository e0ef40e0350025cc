/*
 * Midi-size hourly-forecast widget that pairs the midi hours layout with an hours-forecast model
 * built for size 1.
 */
package com.bradanor.mobilemet.views.weather;

import android.content.Context;
import android.widget.RemoteViews;

import com.bradanor.mobilemet.R;

public class MidiForecastHoursWidget extends ForecastWidget {

    //region Constructor

    public MidiForecastHoursWidget() {
        super();
    }

    //endregion

    //region Overridden public methods

    @Override
    public ForecastWidgetModel getWidgetModel(Context context, int widgetId, RemoteViews remoteViews) {
        // Size 1 selects midi; the small hours widget builds the same model class with 0.
        return new HoursForecastWidgetModel(context, widgetId, remoteViews, 1);
    }

    @Override
    public int getWidgetLayout() {
        return R.layout.widget_forecast_hours_midi;
    }

    @Override
    public Class<?> getClazz() {
        return MidiForecastHoursWidget.class;
    }

    //endregion
}
