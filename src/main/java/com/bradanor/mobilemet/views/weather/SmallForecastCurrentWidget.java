/*
 * Small current-conditions widget that pairs the small current layout with a current-forecast
 * model built for size 0.
 */
package com.bradanor.mobilemet.views.weather;

import android.content.Context;
import android.widget.RemoteViews;

import com.bradanor.mobilemet.R;

public class SmallForecastCurrentWidget extends ForecastWidget {

    //region Constructor

    public SmallForecastCurrentWidget() {
        super();
    }

    //endregion

    //region Overridden public methods

    @Override
    public ForecastWidgetModel getWidgetModel(Context context, int widgetId, RemoteViews remoteViews) {
        // Size 0 is the small code; the midi current widget passes 1 to the same model class.
        return new CurrentForecastWidgetModel(context, widgetId, remoteViews, 0);
    }

    @Override
    public int getWidgetLayout() {
        return R.layout.widget_forecast_current_small;
    }

    @Override
    public Class<?> getClazz() {
        return SmallForecastCurrentWidget.class;
    }

    //endregion
}
