/*
 * Midi-size current-conditions widget that pairs the midi current layout with a current-forecast
 * model built for size 1.
 */
package com.bradanor.mobilemet.views.weather;

import android.content.Context;
import android.widget.RemoteViews;

import com.bradanor.mobilemet.R;

public class MidiForecastCurrentWidget extends ForecastWidget {

    //region Constructor

    public MidiForecastCurrentWidget() {
        super();
    }

    //endregion

    //region Overridden public methods

    @Override
    public ForecastWidgetModel getWidgetModel(Context context, int widgetId, RemoteViews remoteViews) {
        // Size 1 is the midi code; the small widgets pass 0, and the map model treats 2 as big.
        return new CurrentForecastWidgetModel(context, widgetId, remoteViews, 1);
    }

    @Override
    public int getWidgetLayout() {
        return R.layout.widget_forecast_current_midi;
    }

    @Override
    public Class<?> getClazz() {
        return MidiForecastCurrentWidget.class;
    }

    //endregion
}
