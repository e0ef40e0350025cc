/*
 * Hands the application context to the SDK, records that startup ran, and then calls the delegate
 * if one is set. Everything runs synchronously on the caller's thread.
 */
package com.bradanor.mobilemet.modules.intro.controllers;

import android.content.Context;

import com.sybemex.forecastsdk.controllers.ApplicationContextManager;

/**
 * Readies the SDK when a widget or its setup screen runs before the main screen has: the SDK's
 * parts get the application context, then the delegate is told.
 */
public class StartupController
{
	public interface Delegate
	{
		void startupComplete();
	}

	/**
	 * Must be set before beginStartup to hear of the result; if it is set later, isStartupComplete
	 * is the only sign.
	 */
	public Delegate delegate;
	private final Context context;
	private boolean startupComplete;

	public StartupController(Context context)
	{
		this.context = context;
	}

	public void beginStartup()
	{
		ApplicationContextManager.getInstance().setAppContext(context);
		startupComplete = true;
		if (delegate != null)
		{
			delegate.startupComplete();
		}
	}

	public boolean isStartupComplete()
	{
		return startupComplete;
	}

	/**
	 * The startup holds nothing that the screen's lifecycle must pause or stop.
	 */
	public void onPause()
	{
	}

	public void onResume()
	{
	}

	public void onStop()
	{
	}
}
