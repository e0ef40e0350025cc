/*
 * setAlarm schedules both the repeating alarm and the periodic job, and cancelAlarm removes both
 * through the same PendingIntent and job id. onReceive sorts the two broadcasts it can get by
 * action and passes them to refreshWidgets. refreshWidgets sends one explicit broadcast to each
 * class in ForecastWidget.widgetProviders.
 */
package com.bradanor.mobilemet.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.os.SystemClock;

import com.bradanor.mobilemet.views.weather.ForecastWidget;

/**
 * Refreshes every widget: a repeating alarm (UPDATE_FOR_TIMER, skipped while the screen is off
 * until 20 minutes have passed), the screen turning on (SCREEN_REFRESH; the application registers
 * an instance for it) and a periodic job (JOB_SERVICE_UPDATE). Each provider refreshes only its own
 * ids, so every one is told.
 */
public class WidgetUpdateTimer extends BroadcastReceiver
{
	public static final String ACTION_TIMER = "com.bradanor.mobilemet.WIDGET_UPDATE_TIMER";
	static final int JOB_ID = 4711;
	/**
	 * Half an hour; the job runs at twice this interval, once an hour.
	 */
	private static final long INTERVAL = AlarmManager.INTERVAL_HALF_HOUR;

	public static void setAlarm(Context context)
	{
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// ELAPSED_REALTIME alarms do not wake the device, so an alarm due during sleep waits until
		// the device wakes.
		alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + INTERVAL, INTERVAL, alarmIntent(context));
		JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
		// Scheduling the same JOB_ID again replaces the earlier job, so repeated setAlarm calls
		// still leave one job; the job also requires some network connection.
		jobScheduler.schedule(new JobInfo.Builder(JOB_ID, new ComponentName(context, WidgetUpdateJobService.class))
				.setPeriodic(2 * INTERVAL)
				.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
				.build());
	}

	public static void cancelAlarm(Context context)
	{
		((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(alarmIntent(context));
		((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).cancel(JOB_ID);
	}

	public static void refreshWidgets(Context context, String action)
	{
		for (Class<?> widgetClass : ForecastWidget.widgetProviders)
		{
			// Each broadcast goes to one provider class with the given action, so a provider tells
			// the refresh sources apart by action.
			context.sendBroadcast(new Intent(context, widgetClass).setAction(action));
		}
	}

	private static PendingIntent alarmIntent(Context context)
	{
		Intent intent = new Intent(context, WidgetUpdateTimer.class).setAction(ACTION_TIMER);
		// The same intent and request code 0 are used by setAlarm and cancelAlarm, so cancelAlarm
		// finds the alarm that setAlarm set.
		return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		if (Intent.ACTION_SCREEN_ON.equals(intent.getAction()))
		{
			refreshWidgets(context, ForecastWidget.SCREEN_REFRESH);
		}
		else if (ACTION_TIMER.equals(intent.getAction()))
		{
			PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
			// With the screen off, ForecastWidget.shouldUpdateIfScreenIsOff alone decides; a timer
			// firing then sends nothing unless it allows it.
			if (powerManager.isInteractive() || ForecastWidget.shouldUpdateIfScreenIsOff())
			{
				refreshWidgets(context, ForecastWidget.UPDATE_FOR_TIMER);
			}
		}
	}
}
