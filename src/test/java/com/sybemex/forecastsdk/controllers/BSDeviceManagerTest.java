/*
 * Checks that BSDeviceManager.getDeviceLocation can block a worker thread until GPSManager
 * delivers an accurate enough fix, and that it wakes as soon as that fix arrives. First a coarse
 * 5000 m fix is stored, so an immediate request returns null. The test then grants the location
 * permission, enables the GPS provider and starts GPSManager updates. A future waits on a pool
 * thread, and a simulated 30 m fix from the shadow location manager releases it.
 */
package com.sybemex.forecastsdk.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.sybemex.forecastsdk.models.BSDeviceLocationModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/** A caller off the main thread waits (MultiRoleCallback.awaitAccurateLocation()) for an accurate fix that GPSManager delivers. */
@RunWith(RobolectricTestRunner.class)
public class BSDeviceManagerTest {
    private static Location fix(double latitude, float accuracy) {
        // Builds a GPS fix at a fixed longitude with the given latitude and accuracy, stamped with
        // the current time.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(-89.65);
        fix.setAccuracy(accuracy);
        fix.setTime(System.currentTimeMillis());
        return fix;
    }

    @Test
    public void waitsForAnAccurateFix() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BSDeviceManager devices = BSDeviceManager.getInstance();
        devices.updateDeviceLocation(fix(39.0, 5000));
        // With these arguments the call returns null for the stored fix of 5000 m accuracy.
        assertNull(devices.getDeviceLocation(false, false, true));
        // Updates need both the permission and an enabled provider; isUpdating confirms they
        // started.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        GPSManager.getInstance().startRequestedLocationUpdates(false);
        assertTrue(GPSManager.getInstance().isUpdating());

        // supplyAsync runs the call on a pool thread, off the Robolectric main thread, so it can
        // block there while the test goes on.
        CompletableFuture<BSDeviceLocationModel> waited = CompletableFuture.supplyAsync(() -> devices.getDeviceLocation(true, false, true));
        // Gives the worker time to start waiting before the fix is sent.
        Thread.sleep(300);
        long sent = System.currentTimeMillis();
        shadowOf(manager).simulateLocation(fix(39.78, 30));
        // The 5 s limit fails the test with a TimeoutException instead of letting it hang.
        BSDeviceLocationModel device = waited.get(5, TimeUnit.SECONDS);
        // Woken by the fix, not by the ten-second limit.
        assertTrue(System.currentTimeMillis() - sent < 3000);
        // assertSame shows the waited result is the very instance the manager now stores.
        assertSame(devices.getDeviceLocation(false, false, false), device);
        assertEquals(39.78, device.getLatitude(), 0);
        assertEquals(30, device.getAccuracy(), 0);
    }
}
