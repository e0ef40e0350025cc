/*
 * Writes verbose and error messages to Logcat under one fixed tag. A null message is logged as the
 * text "null".
 */
package com.bradanor.velocityweather.Utilities;

/**
 * The weather-data client's log, under one tag.
 */
public final class Log {
	public static final String TAG = "VelocityWeather";

	public static void v(String message) {
		android.util.Log.v(TAG, String.valueOf(message));
	}

	public static void e(String message) {
		android.util.Log.e(TAG, String.valueOf(message));
	}
}
