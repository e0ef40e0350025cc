/*
 * Midi-size map widget that joins the midi map layout with a MapWidgetModel built for size 1.
 */
package com.bradanor.mobilemet.views.weather;

import android.content.Context;
import android.widget.RemoteViews;

import com.bradanor.mobilemet.R;

public class MidiMapWidget extends ForecastWidget {

    //region Constructor

    public MidiMapWidget() {
        super();
    }

    //endregion

    //region Overridden public methods

    @Override
    public ForecastWidgetModel getWidgetModel(Context context, int widgetId, RemoteViews remoteViews) {
        // With size 1, the model renders a 480x480 snapshot, uses "midi" in its cache name and
        // opens the midi config.
        return new MapWidgetModel(context, widgetId, remoteViews, 1);
    }

    @Override
    public int getWidgetLayout() {
        return R.layout.widget_map_midi;
    }

    @Override
    public Class<?> getClazz() {
        return MidiMapWidget.class;
    }

    //endregion
}
