/*
 * Configuration screen for the big hours-forecast widget. It keeps the WidgetConfigActivity flow
 * and supplies only the target widget class and the shared hours-forecast add and update labels.
 */
package com.bradanor.mobilemet.activities.widgets;

import android.content.Intent;

import com.bradanor.mobilemet.R;
import com.bradanor.mobilemet.views.weather.BigForecastHoursWidget;

public class BigForecastHoursWidgetConfigActivity extends WidgetConfigActivity
{
	@Override
	public Intent getWidgetIntent()
	{
		return new Intent(getApplicationContext(), BigForecastHoursWidget.class);
	}

	@Override
	public int getAddTextResource()
	{
		return R.string.addHoursForecastWidget;
	}

	@Override
	public int getUpdateTextResource()
	{
		return R.string.updateHoursForecastWidget;
	}
}
