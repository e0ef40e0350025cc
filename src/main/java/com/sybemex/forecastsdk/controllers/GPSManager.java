/*
 * Every entry point needs the application context set first. startRequestedLocationUpdates checks
 * permission, registers this listener with each enabled provider on a private HandlerThread, and
 * may push the newest last known fix at once; onLocationChanged forwards every fix to
 * BSDeviceManager, which uses isUpdating to decide whether waiting for a fix makes sense.
 */
package com.sybemex.forecastsdk.controllers;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * The device's location fixes, through Android's LocationManager, handed to BSDeviceManager.
 * Fixes arrive on a thread of their own, so a thread waiting for one is never in their way.
 */
public class GPSManager implements LocationListener {
    private static final GPSManager instance = new GPSManager();

    /**
     * Set together in startRequestedLocationUpdates, so updatesThread is non-null exactly while
     * registeredWith holds a manager.
     */
    private HandlerThread updatesThread;
    private LocationManager registeredWith;

    public static GPSManager getInstance() {
        return instance;
    }

    private static Context context() {
        return ApplicationContextManager.getInstance().getAppContext();
    }

    public boolean checkLocationAccess() {
        // Either fine or coarse permission is enough.
        return ContextCompat.checkSelfPermission(context(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Whether the device has a position fix yet.
     */
    public boolean hasGPS() {
        return BSDeviceManager.getInstance().getDeviceLocation(false, false, false) != null;
    }

    /**
     * Synchronized like the start method, so a reader sees the thread it last set.
     */
    synchronized boolean isUpdating() {
        return updatesThread != null;
    }

    /**
     * Starts location updates from every enabled provider (once per LocationManager, so a new
     * application's own one is registered with too; nothing without access). With useLastKnown,
     * the newest last known fix is used right away.
     */
    @SuppressLint("MissingPermission")
    public synchronized void startRequestedLocationUpdates(boolean useLastKnown) {
        if (!checkLocationAccess()) {
            return;
        }
        LocationManager manager = (LocationManager) context().getSystemService(Context.LOCATION_SERVICE);
        // Only a different LocationManager object registers again; the same one just rereads the
        // last known fixes.
        boolean register = manager != registeredWith;
        if (register) {
            // The old registration is removed and its thread quit, so fixes do not arrive twice
            // and the old thread ends.
            if (registeredWith != null) {
                registeredWith.removeUpdates(this);
                updatesThread.quit();
            }
            registeredWith = manager;
            updatesThread = new HandlerThread("GPSManager");
            updatesThread.start();
        }
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            if (register) {
                // At most one update per 60000 ms and 100 m, delivered on updatesThread's looper
                // rather than the main thread.
                manager.requestLocationUpdates(provider, 60000, 100, this, updatesThread.getLooper());
            }
            Location last = manager.getLastKnownLocation(provider);
            // Keeps the fix with the latest time; example: GPS at 1000 and network at 2000 picks
            // the network fix.
            if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                newest = last;
            }
        }
        if (useLastKnown && newest != null) {
            // This call runs on the caller's thread, not on updatesThread.
            onLocationChanged(newest);
        }
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        BSDeviceManager.getInstance().updateDeviceLocation(location);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any single grant restarts updates; an empty result, as after a cancelled request, does
        // nothing, and the request code is not checked.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                startRequestedLocationUpdates(true);
                return;
            }
        }
    }
}
