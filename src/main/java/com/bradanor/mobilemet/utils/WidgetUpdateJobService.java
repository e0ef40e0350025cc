/*
 * Sends the job-service refresh to every widget provider and finishes at once.
 */
package com.bradanor.mobilemet.utils;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.bradanor.mobilemet.views.weather.ForecastWidget;

/**
 * The periodic job WidgetUpdateTimer schedules: tells every widget provider to refresh.
 */
public class WidgetUpdateJobService extends JobService
{
	@Override
	public boolean onStartJob(JobParameters params)
	{
		WidgetUpdateTimer.refreshWidgets(this, ForecastWidget.JOB_SERVICE_UPDATE);
		// Returning false says the work is done, since the broadcasts are sent before this
		// returns; onStopJob's false asks for no retry.
		return false;
	}

	@Override
	public boolean onStopJob(JobParameters params)
	{
		return false;
	}
}
