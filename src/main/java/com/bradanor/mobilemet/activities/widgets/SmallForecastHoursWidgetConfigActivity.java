/*
 * Configuration screen for the small hours-forecast widget. It keeps the WidgetConfigActivity flow
 * and only supplies the target widget class and the hours-forecast add and update labels it shares
 * with the other sizes.
 */
package com.bradanor.mobilemet.activities.widgets;

import android.content.Intent;

import com.bradanor.mobilemet.R;
import com.bradanor.mobilemet.views.weather.SmallForecastHoursWidget;

public class SmallForecastHoursWidgetConfigActivity extends WidgetConfigActivity
{
	@Override
	public Intent getWidgetIntent()
	{
		return new Intent(getApplicationContext(), SmallForecastHoursWidget.class);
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
