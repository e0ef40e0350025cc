/*
 * Small map widget that joins the small map layout with a MapWidgetModel built for size 0.
 */
package com.bradanor.mobilemet.views.weather;

import android.content.Context;
import android.widget.RemoteViews;

import com.bradanor.mobilemet.R;

public class SmallMapWidget extends ForecastWidget {

    //region Constructors

    public SmallMapWidget() {
        super();
    }

    //endregion

    //region Overridden public methods

    @Override
    public ForecastWidgetModel getWidgetModel(Context context, int widgetId, RemoteViews remoteViews) {
        // With size 0, the model renders a 240x480 snapshot, uses "small" in its cache name and
        // opens the small config.
        return new MapWidgetModel(context, widgetId, remoteViews, 0);
    }

    @Override
    public int getWidgetLayout() {
        return R.layout.widget_map_small;
    }

    @Override
    public Class<?> getClazz() {
        return SmallMapWidget.class;
    }

    //endregion
}
