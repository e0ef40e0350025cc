/*
 * Builds the notification straight from the SDK singletons: the device location's current
 * condition, its name, and the user's temperature unit. The fixed id means each call replaces the
 * last notification, and a false show cancels it by that same id.
 */
package com.bradanor.mobilemet.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.bradanor.mobilemet.R;
import com.bradanor.velocityweather.Core.Models.Observation.Condition;
import com.bradanor.velocityweather.Core.Units;
import com.sybemex.forecastsdk.controllers.BSDeviceManager;
import com.sybemex.forecastsdk.controllers.BaronForecast;
import com.sybemex.forecastsdk.models.BSDeviceLocationModel;

/**
 * The ongoing notification with the device location's current temperature in the user's unit.
 */
public final class NotificationTempUpdater {
    public static final int NOTIFICATION_ID = 4711;
    private static final String CHANNEL_ID = "note_bar_temperature";

    private NotificationTempUpdater() {
    }

    /**
     * show true posts or updates it (nothing while the device location has no condition), false
     * removes it.
     */
    public static void updateNotificationTemp(Context context, Boolean show) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Null counts as false, so a null show removes the notification.
        if (!Boolean.TRUE.equals(show)) {
            manager.cancel(NOTIFICATION_ID);
            return;
        }
        BSDeviceLocationModel device = BSDeviceManager.getInstance().getValidAndUserEnabledDeviceLocation();
        Condition condition = device == null ? null : device.getCondition();
        // With no condition or no temperature, any existing notification is left as it was.
        if (condition == null || condition.temperature == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android O; on older versions the builder's channel id is
            // ignored.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.noteBarChannelName), NotificationManager.IMPORTANCE_LOW));
        }
        Units unit = BaronForecast.getInstance().getTemperatureUnits();
        // Rounded to a whole number, so 21.6 in the chosen unit becomes "22" followed by the
        // unit's description.
        String temperature = Math.round(condition.temperature.getValue(unit, unit)) + unit.getDescription();
        String place = device.getActualName();
        // setOnlyAlertOnce keeps updates to the same id silent, and setOngoing stops the user from
        // swiping it away; the text reads "place · condition", or just the condition when the name
        // is null.
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.note_bar_temperature)
                .setContentTitle(temperature)
                .setContentText(place == null ? condition.weatherCodeText : place + " \u00b7 " + condition.weatherCodeText)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build());
    }
}
