/*
 * Widget provider for the big hourly-forecast widget. ForecastWidget runs the updates, and this
 * subclass only names the model, the layout and its own class.
 */
package com.bradanor.mobilemet.views.weather;

import android.content.Context;
import android.widget.RemoteViews;

import com.bradanor.mobilemet.R;

public class BigForecastHoursWidget extends ForecastWidget {

    //region Constructor

    public BigForecastHoursWidget() {
        super();
    }

    //endregion

    //region Overridden public methods

    @Override
    public ForecastWidgetModel getWidgetModel(Context context, int widgetId, RemoteViews remoteViews) {
        // Size 2 selects the big variant of the model. It must agree with the big layout returned
        // below.
        return new HoursForecastWidgetModel(context, widgetId, remoteViews, 2);
    }

    @Override
    public int getWidgetLayout() {
        return R.layout.widget_forecast_hours_big;
    }

    @Override
    public Class<?> getClazz() {
        // Returns this exact class, so a subclass of it would report BigForecastHoursWidget unless
        // it overrides this too.
        return BigForecastHoursWidget.class;
    }

    //endregion
}
