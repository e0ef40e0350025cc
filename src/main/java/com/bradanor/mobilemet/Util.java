/*
 * Static logging helpers that write to Logcat at info level under a single tag.
 */
package com.bradanor.mobilemet;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Usage logging of the app's screens and events.
 */
public class Util
{
	private static final String TAG = "MobileMet:Usage";

	public static void logPageView(Context context, Activity activity)
	{
		// Logs only the activity's simple class name, for example "page view: WebViewActivity".
		Log.i(TAG, "page view: " + activity.getClass().getSimpleName());
	}

	public static void logEvent(Context context, String event)
	{
		Log.i(TAG, "event: " + event);
	}
}
