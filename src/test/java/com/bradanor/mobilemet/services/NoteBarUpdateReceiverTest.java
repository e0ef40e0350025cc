/*
 * Tests the notification refresh receiver against the API server with a device fix set in setUp.
 * onReceive is called directly. When the refresh alarm exists, it fetches the device location's
 * weather and posts an ongoing notification with the temperature and condition. When the alarm is
 * missing, it sets the alarm and posts nothing. setUp and tearDown reset the shared device manager
 * so no fix or name leaks between tests.
 */
package com.bradanor.mobilemet.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.bradanor.mobilemet.utils.NoteBarUpdateTimer;
import com.sybemex.forecastsdk.controllers.BSDeviceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPendingIntent;

import weatherapi.ApiTestSupport;
import weatherapi.WeatherApiServer;

/** The alarm's receiver refreshes the device location and the notification shows its temperature. */
@RunWith(RobolectricTestRunner.class)
public class NoteBarUpdateReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private WeatherApiServer server;

    @Before
    public void setUp() throws Exception {
        // The server answers the weather request made for the device location.
        server = ApiTestSupport.startServer(app);
        Location fix = new Location("gps");
        fix.setLatitude(24.56);
        fix.setLongitude(-81.77);
        // Gives the shared device manager a valid fix, so the receiver has a location to refresh.
        BSDeviceManager.getInstance().updateDeviceLocation(fix);
        // Not yet named here (another test's geocoding may have named the shared device model).
        BSDeviceManager.getInstance().getValidAndUserEnabledDeviceLocation().setActualName(null);
    }

    @After
    public void tearDown() {
        // An empty location replaces the fix, so later tests start without one.
        BSDeviceManager.getInstance().updateDeviceLocation(new Location("reset"));
        server.stop();
    }

    @Test
    public void notificationShowsTheDeviceLocationsTemperature() throws Exception {
        // The alarm was set when the app started, which is what lets the receiver update rather
        // than set the alarm.
        assertTrue(NoteBarUpdateTimer.isAlarmSet(app));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        new NoteBarUpdateReceiver().onReceive(app, new Intent(app, NoteBarUpdateReceiver.class));
        // The update runs asynchronously, so the test polls until a notification is posted.
        ApiTestSupport.await(() -> shadowOf(manager).size() > 0);
        Notification notification = shadowOf(manager).getNotification(NotificationTempUpdater.NOTIFICATION_ID);
        // The title joins the temperature with the º character and F; both texts come from the
        // server's answer for this location.
        assertEquals("84\u00baF", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Sunny", notification.extras.getString(Notification.EXTRA_TEXT));
        // The ongoing flag keeps the notification from being dismissed by the user.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
    }

    @Test
    public void missingAlarmIsSetInsteadOfUpdating() throws Exception {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Forgets the alarm the app's start set.
        ShadowPendingIntent.reset();
        // After the reset the check finds no alarm, which makes the receiver take its other
        // branch.
        assertFalse(NoteBarUpdateTimer.isAlarmSet(app));
        new NoteBarUpdateReceiver().onReceive(app, new Intent());
        // The alarm is set asynchronously, so the test polls for it.
        ApiTestSupport.await(() -> NoteBarUpdateTimer.isAlarmSet(app));
        // No notification may appear on this path.
        assertEquals(0, shadowOf(manager).size());
    }
}
