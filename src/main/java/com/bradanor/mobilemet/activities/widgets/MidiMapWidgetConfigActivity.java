/*
 * Configuration screen for the midi radar map widget. isMapWidget treats this class as a map
 * widget, and buildMapSnapshot renders it at 480 by 480.
 */
package com.bradanor.mobilemet.activities.widgets;

import android.content.Intent;

import com.bradanor.mobilemet.R;
import com.bradanor.mobilemet.views.weather.MidiMapWidget;

public class MidiMapWidgetConfigActivity extends WidgetConfigActivity
{
	@Override
	public Intent getWidgetIntent()
	{
		return new Intent(getApplicationContext(), MidiMapWidget.class);
	}

	@Override
	public int getAddTextResource()
	{
		return R.string.addLiveRadarWidget;
	}

	@Override
	public int getUpdateTextResource()
	{
		return R.string.updateLiveRadarWidget;
	}
}
