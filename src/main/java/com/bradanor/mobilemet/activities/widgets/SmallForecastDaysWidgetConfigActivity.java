/*
 * Configuration screen for the small days-forecast widget. It keeps the WidgetConfigActivity flow
 * and only supplies the target widget class and the days-forecast add and update labels it shares
 * with the other sizes.
 */
package com.bradanor.mobilemet.activities.widgets;

import android.content.Intent;

import com.bradanor.mobilemet.R;
import com.bradanor.mobilemet.views.weather.SmallForecastDaysWidget;

public class SmallForecastDaysWidgetConfigActivity extends WidgetConfigActivity
{
	@Override
	public Intent getWidgetIntent()
	{
		return new Intent(getApplicationContext(), SmallForecastDaysWidget.class);
	}

	@Override
	public int getAddTextResource()
	{
		return R.string.addDaysForecastWidget;
	}

	@Override
	public int getUpdateTextResource()
	{
		return R.string.updateDaysForecastWidget;
	}
}
