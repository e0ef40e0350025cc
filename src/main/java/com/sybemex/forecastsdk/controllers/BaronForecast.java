/*
 * Units come from the default shared preferences under the two key constants, the default place
 * from the DefaultPlaceConfiguration preferences, and the flags and bucket from fields with fixed
 * starting values. Every preference read goes through the application context in
 * ApplicationContextManager.
 */
package com.sybemex.forecastsdk.controllers;

import android.content.Context;
import android.preference.PreferenceManager;

import com.bradanor.velocityweather.Core.Units;
import com.sybemex.forecastsdk.models.BSAdInfo;

import java.util.ArrayList;

/**
 * The SDK's settings: the user's units, the default location and the screen flags.
 */
public class BaronForecast {
    public interface AlertsViewHandler {
        void showAlertsView();
    }

    public static final String TEMPERATURE_UNITS_KEY = "temperature_units";
    public static final String WIND_UNITS_KEY = "wind_units";

    /**
     * Public and static, so any code may assign these; both are null until then.
     */
    public static AlertsViewHandler alertsViewHandler;
    public static ArrayList<BSAdInfo> forecastAdKeys;

    private static final BaronForecast instance = new BaronForecast();

    private boolean hideRadarMapSection;
    private boolean baronAlertsActive = true;
    private boolean userTappedForecastFromOverview;
    private String bucketID = "iOS";

    public static BaronForecast getInstance() {
        return instance;
    }

    /**
     * The unit the user picked (default preferences), else Fahrenheit.
     */
    public Units getTemperatureUnits() {
        return units(TEMPERATURE_UNITS_KEY, Units.Fahrenheit);
    }

    /**
     * The unit the user picked (default preferences), else miles per hour.
     */
    public Units getWindUnits() {
        return units(WIND_UNITS_KEY, Units.MilePerHour);
    }

    private Units units(String key, Units fallback) {
        Context context = ApplicationContextManager.getInstance().getAppContext();
        // Without a context, or with nothing stored, the fallback is used; example: no wind_units
        // entry gives MilePerHour.
        String name = context == null ? null : PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
        // The stored string must be a name Units.valueOf accepts.
        return name == null ? fallback : Units.valueOf(name);
    }

    /**
     * The configured default place ("DefaultPlaceConfiguration"), null when none is set.
     */
    public String getDefaultLocLat() {
        return defaultPlace("defaultLocLat");
    }

    public String getDefaultLocLon() {
        return defaultPlace("defaultLocLon");
    }

    private String defaultPlace(String key) {
        // Unlike units(), this has no null check, so the application context must be set first;
        // both values come back as strings for callers to parse.
        return ApplicationContextManager.getInstance().getAppContext()
                .getSharedPreferences("DefaultPlaceConfiguration", Context.MODE_PRIVATE).getString(key, null);
    }

    public boolean getHideRadarMapSection() {
        return hideRadarMapSection;
    }

    public boolean isBaronAlertsActive() {
        return baronAlertsActive;
    }

    /**
     * The folder of the condition background art; "iOS" is the generic one.
     */
    public String getBucketID() {
        return bucketID;
    }

    public void setUserTappedForecastFromOverview(boolean tapped) {
        // Kept in memory only, so it is false again after the process restarts.
        userTappedForecastFromOverview = tapped;
    }

    public boolean getUserTappedForecastFromOverview() {
        return userTappedForecastFromOverview;
    }
}
