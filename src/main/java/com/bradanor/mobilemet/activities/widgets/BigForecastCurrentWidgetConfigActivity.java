/*
 * Configuration screen for the big current-forecast widget. It runs the whole WidgetConfigActivity
 * flow and only supplies the target widget class and the shared current-forecast add and update
 * labels.
 */
package com.bradanor.mobilemet.activities.widgets;

import android.content.Intent;

import com.bradanor.mobilemet.R;
import com.bradanor.mobilemet.views.weather.BigForecastCurrentWidget;

public class BigForecastCurrentWidgetConfigActivity extends WidgetConfigActivity
{
	@Override
	public Intent getWidgetIntent()
	{
		return new Intent(getApplicationContext(), BigForecastCurrentWidget.class);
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
