/*
 * Holds the single Application instance, exposed through getInstance, and a lazily created
 * preferences database. At startup it clears old cached weather, registers the widget receiver and
 * makes sure the note bar alarm exists.
 */
package com.bradanor.mobilemet.modules.application;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;

import com.bradanor.mobilemet.utils.database.MyPrefsDatabase;
import com.bradanor.mobilemet.utils.NoteBarUpdateTimer;
import com.bradanor.mobilemet.utils.WidgetUpdateTimer;
import com.sybemex.forecastsdk.controllers.ApplicationContextManager;
import com.sybemex.forecastsdk.utils.lastData.ConditionLastData;
import com.sybemex.forecastsdk.utils.lastData.DailyForecastsLastData;
import com.sybemex.forecastsdk.utils.lastData.HourlyForecastsLastData;
import com.sybemex.forecastsdk.utils.lastData.MoonPhaseLastData;
import com.sybemex.forecastsdk.utils.lastData.SunEventsLastData;

/**
 * The app's process-wide state.
 */
public class SybeMexApplication extends Application
{
	/**
	 * Set in onCreate; getInstance returns null before the Application has been created.
	 */
	private static SybeMexApplication instance;

	/**
	 * A static flag, so its value is shared by the whole process.
	 */
	public static boolean isWidgetConfig;
	public boolean isLandingPageLaunched;
	private MyPrefsDatabase prefsDatabase;

	public static SybeMexApplication getInstance()
	{
		return instance;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		// Set first, so anything the following calls do can already reach the Application through
		// getInstance.
		instance = this;
		ApplicationContextManager.getInstance().setAppContext(this);
		// Cached weather older than two days is dropped at each start.
		ConditionLastData.removeOldKeys(this);
		HourlyForecastsLastData.removeOldKeys(this);
		DailyForecastsLastData.removeOldKeys(this);
		MoonPhaseLastData.removeOldKeys(this);
		SunEventsLastData.removeOldKeys(this);
		// The widgets refresh when the screen turns on.
		registerReceiver(new WidgetUpdateTimer(), new IntentFilter(Intent.ACTION_SCREEN_ON));
		// The alarm is set only when it is not already set, so an existing schedule is not
		// replaced.
		if (!NoteBarUpdateTimer.isAlarmSet(this))
		{
			NoteBarUpdateTimer.setAlarm(this);
		}
	}

	/**
	 * Synchronized, so concurrent first calls still create only one MyPrefsDatabase.
	 */
	public synchronized MyPrefsDatabase getPrefsDatabase()
	{
		if (prefsDatabase == null)
		{
			prefsDatabase = new MyPrefsDatabase(this);
		}
		return prefsDatabase;
	}
}
