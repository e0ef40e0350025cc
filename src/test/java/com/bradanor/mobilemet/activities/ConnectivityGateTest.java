/*
 * Drives Robolectric's ShadowConnectivityManager by hand. lose and regain change the active
 * network info, call every registered NetworkCallback, and then idle the main looper so posted
 * work runs. The test then reads which activity was started and whether the gate activity is
 * finishing.
 */
package com.bradanor.mobilemet.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import com.bradanor.mobilemet.views.NoInternetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLooper;

/** Losing the network opens the no-internet screen once; its return closes that screen. */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityGateTest {
    /**
     * These fields are set when the test instance is built, so network and connected capture the
     * default active network before any loss.
     */
    private final ConnectivityManager manager =
            RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    private final ShadowConnectivityManager shadow = shadowOf(manager);
    private final Network network = manager.getActiveNetwork();
    private final NetworkInfo connected = manager.getActiveNetworkInfo();

    private void lose() {
        // The info is cleared before the callbacks run, so a listener that queries the manager
        // sees no connection.
        shadow.setActiveNetworkInfo(null);
        for (ConnectivityManager.NetworkCallback callback : shadow.getNetworkCallbacks()) {
            callback.onLost(network);
        }
        ShadowLooper.idleMainLooper();
    }

    private void regain() {
        shadow.setActiveNetworkInfo(connected);
        for (ConnectivityManager.NetworkCallback callback : shadow.getNetworkCallbacks()) {
            callback.onAvailable(network);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void lossOpensTheGateOnceAndReturnClosesIt() {
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        assertNull(shadowOf(screen).getNextStartedActivity());
        lose();
        assertEquals(NoInternetActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // A second loss while the first is still reported must start nothing.
        lose();
        assertNull(shadowOf(screen).getNextStartedActivity());

        NoInternetActivity gate = Robolectric.buildActivity(NoInternetActivity.class).setup().get();
        assertFalse(gate.isFinishing());
        regain();
        assertTrue(gate.isFinishing());
        // Once the network returns, the screen's connectivityReported flag is cleared, which lets
        // the next loss open the gate again.
        assertFalse(screen.connectivityReported);
        lose();
        assertEquals(NoInternetActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
