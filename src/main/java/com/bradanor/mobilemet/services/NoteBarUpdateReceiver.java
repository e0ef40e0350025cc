/*
 * On each alarm, finds the device location that is valid and enabled by the user. If there is one,
 * it asks that location to refresh only its current conditions and hands the result to a
 * MultiRoleCallback built on the application context. Without a device location it logs and
 * returns, so nothing is refreshed.
 */
package com.bradanor.mobilemet.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.MultiRoleCallback;

import com.sybemex.forecastsdk.controllers.BSDeviceManager;
import com.sybemex.forecastsdk.models.BSDeviceLocationModel;
import com.sybemex.forecastsdk.models.BSWeatherLocationModel;
import com.sybemex.forecastsdk.utils.Logger;

import java.util.Collections;

/**
 * Reached by NoteBarUpdateTimer's alarm: refreshes the device location's current conditions,
 * and MultiRoleCallback (b = the context) then updates the notification or sets the missing alarm.
 */
public class NoteBarUpdateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        BSDeviceLocationModel device = BSDeviceManager.getInstance().getValidAndUserEnabledDeviceLocation();
        if (device == null) {
            Logger.iLog("ExampleWeather:NoteBarTemp!!", "no device location yet", context);
            return;
        }
        // The application context is passed rather than the receiver's own, since the callback may
        // run after onReceive has returned.
        device.refreshWeatherData(Collections.singletonList(BSWeatherLocationModel.BSWeatherType.CURRENT_CONDITIONS), true,
                new MultiRoleCallback(context.getApplicationContext(), null, 20));
    }
}
