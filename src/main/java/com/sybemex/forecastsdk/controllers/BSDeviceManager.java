/*
 * Keeps one device location model that GPSManager's fixes move through updateDeviceLocation. A
 * reader off the main thread may block in getDeviceLocation until a fix arrives: it puts a
 * MultiRoleCallback in waiters, and each fix hands the model to every waiter and wakes it.
 * Listeners hear only of the first valid fix.
 */
package com.sybemex.forecastsdk.controllers;

import android.location.Location;
import android.os.Looper;
import android.support.v4.media.MultiRoleCallback;

import com.google.android.gms.maps.model.LatLng;
import com.sybemex.forecastsdk.models.BSDeviceLocationModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Owns the device location model, which GPSManager's fixes move, and tells its listeners when
 * the device location becomes known.
 */
public class BSDeviceManager {
    private static final BSDeviceManager instance = new BSDeviceManager();

    private final BSDeviceLocationModel deviceLocation = new BSDeviceLocationModel();
    /**
     * Copy-on-write lists let fixes on GPSManager's thread iterate them while other threads add or
     * remove entries.
     */
    private final List<BSDeviceManagerListener> listeners = new CopyOnWriteArrayList<>();
    private final List<MultiRoleCallback> waiters = new CopyOnWriteArrayList<>();

    public static BSDeviceManager getInstance() {
        return instance;
    }

    /**
     * The device location, or null while it has no fix (or, with requireUserEnabled, while the
     * user has it off). With waitForAccurateFix, off the main thread and while updates run, first
     * waits up to ten seconds for a fix of 1 km or better (MultiRoleCallback.awaitAccurateLocation()).
     */
    public BSDeviceLocationModel getDeviceLocation(boolean waitForAccurateFix, boolean requireUserEnabled, boolean requireAccurateFix) {
        // Waiting only helps while updates run, blocking the main thread would stall it, and an
        // already accurate fix needs no wait.
        if (waitForAccurateFix && GPSManager.getInstance().isUpdating() && Looper.myLooper() != Looper.getMainLooper()
                && !(deviceLocation.hasValidCoordinates() && accurate(deviceLocation))) {
            MultiRoleCallback waiter = new MultiRoleCallback();
            waiters.add(waiter);
            try {
                waiter.awaitAccurateLocation();
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the method goes on with whatever fix exists.
                Thread.currentThread().interrupt();
            } finally {
                // Removed in finally so later fixes stop notifying a waiter nobody holds.
                waiters.remove(waiter);
            }
        }
        // Example: a fix of 1500 m accuracy gives null with requireAccurateFix and the model
        // without it.
        if (!deviceLocation.hasValidCoordinates() || (requireUserEnabled && !deviceLocation.getUserEnabled())
                || (requireAccurateFix && !accurate(deviceLocation))) {
            return null;
        }
        return deviceLocation;
    }

    private static boolean accurate(Location location) {
        // A fix without an accuracy counts as accurate; 1000 m passes, 1000.5 m does not.
        return !location.hasAccuracy() || location.getAccuracy() <= 1000f;
    }

    public BSDeviceLocationModel getValidAndUserEnabledDeviceLocation() {
        return getDeviceLocation(false, true, false);
    }

    /**
     * A new fix: moves the device model, wakes the threads waiting for one, and tells the
     * listeners if this is the first.
     */
    public void updateDeviceLocation(Location fix) {
        // Read before the update so listeners fire only on the change from 0,0 to a valid point; a
        // fix at exactly 0,0 stays unknown.
        boolean wasKnown = deviceLocation.hasValidCoordinates();
        if (fix.hasAccuracy()) {
            deviceLocation.setAccuracy(fix.getAccuracy());
        } else {
            // Cleared so an old accuracy does not outlive a fix that has none.
            deviceLocation.removeAccuracy();
        }
        deviceLocation.setCoordinate(new LatLng(fix.getLatitude(), fix.getLongitude()));
        for (MultiRoleCallback waiter : waiters) {
            // notifyAll needs the waiter's monitor, else it throws IllegalMonitorStateException.
            synchronized (waiter) {
                waiter.b = deviceLocation;
                waiter.notifyAll();
            }
        }
        if (!wasKnown && deviceLocation.hasValidCoordinates()) {
            for (BSDeviceManagerListener listener : listeners) {
                listener.currentLocationEnabled(deviceLocation);
            }
        }
    }

    public void addDeviceChangeListener(BSDeviceManagerListener listener) {
        listeners.add(listener);
    }

    public void removeDeviceChangeListener(BSDeviceManagerListener listener) {
        listeners.remove(listener);
    }
}
