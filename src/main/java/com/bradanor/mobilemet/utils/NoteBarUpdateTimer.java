/*
 * Builds one broadcast PendingIntent to NoteBarUpdateReceiver, always with request code 0 and the
 * same intent, so the check and the scheduling refer to the same alarm.
 */
package com.bradanor.mobilemet.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.bradanor.mobilemet.services.NoteBarUpdateReceiver;

/**
 * The half-hourly alarm that refreshes the notification-bar temperature (NoteBarUpdateReceiver).
 */
public final class NoteBarUpdateTimer {
    private NoteBarUpdateTimer() {
    }

    private static PendingIntent alarmIntent(Context context, int flag) {
        return PendingIntent.getBroadcast(context, 0, new Intent(context, NoteBarUpdateReceiver.class), flag | PendingIntent.FLAG_IMMUTABLE);
    }

    public static boolean isAlarmSet(Context context) {
        // With FLAG_NO_CREATE, getBroadcast returns the existing PendingIntent or null, so this
        // tests for the alarm without creating one.
        return alarmIntent(context, PendingIntent.FLAG_NO_CREATE) != null;
    }

    public static void setAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The first alarm fires half an hour from now; ELAPSED_REALTIME does not wake the device,
        // so an alarm due during sleep waits until the device wakes.
        alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_HALF_HOUR,
                AlarmManager.INTERVAL_HALF_HOUR, alarmIntent(context, PendingIntent.FLAG_UPDATE_CURRENT));
    }
}
