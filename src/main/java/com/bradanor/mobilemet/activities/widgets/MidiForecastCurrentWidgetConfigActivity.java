/*
 * Configuration screen for the midi current-forecast widget. It runs the WidgetConfigActivity flow
 * and only supplies the target widget class and the current-forecast add and update labels it
 * shares with the other sizes.
 */
package com.bradanor.mobilemet.activities.widgets;

import android.content.Intent;

import com.bradanor.mobilemet.R;
import com.bradanor.mobilemet.views.weather.MidiForecastCurrentWidget;

public class MidiForecastCurrentWidgetConfigActivity extends WidgetConfigActivity
{
	@Override
	public Intent getWidgetIntent()
	{
		return new Intent(getApplicationContext(), MidiForecastCurrentWidget.class);
	}

	@Override
	public int getAddTextResource()
	{
		return R.string.addCurrentForecastWidget;
	}

	@Override
	public int getUpdateTextResource()
	{
		return R.string.updateCurrentForecastWidget;
	}
}
