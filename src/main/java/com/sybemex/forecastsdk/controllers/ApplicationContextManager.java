/*
 * A process-wide singleton that keeps one application context for the other SDK classes;
 * getAppContext returns null until setAppContext has run.
 */
package com.sybemex.forecastsdk.controllers;

import android.content.Context;

/**
 * Holds the application context for the SDK's parts that have none of their own.
 */
public class ApplicationContextManager {
    private static final ApplicationContextManager instance = new ApplicationContextManager();

    private Context appContext;

    public static ApplicationContextManager getInstance() {
        return instance;
    }

    public Context getAppContext() {
        return appContext;
    }

    public void setAppContext(Context context) {
        // Keeping the application context rather than the given one means an activity passed in is
        // not held by this static singleton.
        appContext = context.getApplicationContext();
    }
}
