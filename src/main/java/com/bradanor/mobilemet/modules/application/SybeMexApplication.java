package com.bradanor.mobilemet.modules.application;

import android.app.Application;

/**
 * The app's process-wide state.
 */
public class SybeMexApplication extends Application
{
	private static SybeMexApplication instance;

	public static boolean isWidgetConfig;
	public boolean isLandingPageLaunched;

	public static SybeMexApplication getInstance()
	{
		return instance;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		instance = this;
	}
}
