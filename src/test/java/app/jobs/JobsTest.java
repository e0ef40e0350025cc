/*
 * Checks the job-scheduling helpers: the converter's component name and injected clock, the switch
 * map from WorkManager's NetworkType ordinals to small numbers, and two helpers that read fields
 * from JobParameters built by reflection.
 */
package app.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.job.JobParameters;
import android.net.Network;
import android.net.Uri;

import androidx.work.NetworkType;
import androidx.work.impl.background.systemjob.SystemJobService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

import java.lang.reflect.Constructor;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    @Test
    public void converterPointsAtTheAppsJobService() {
        // The lambda serves as the clock, and reading back 42 shows the converter keeps the clock
        // it was given.
        SystemJobInfoConverter converter = new SystemJobInfoConverter(RuntimeEnvironment.getApplication(), () -> 42L);
        // The component must name WorkManager's SystemJobService inside the application's own
        // package, because JobScheduler only starts job services of the calling app.
        assertEquals("com.bradanor.mobilemet", converter.componentName.getPackageName());
        assertEquals(SystemJobService.class.getName(), converter.componentName.getClassName());
        assertEquals(42L, converter.clock.currentTimeMillis());
    }

    @Test
    public void switchMapNumbersEachNetworkType() {
        int[] map = NetworkTypeSwitchMap.NETWORK_TYPE_MAP;
        assertEquals(1, map[NetworkType.NOT_REQUIRED.ordinal()]);
        assertEquals(2, map[NetworkType.CONNECTED.ordinal()]);
        assertEquals(3, map[NetworkType.UNMETERED.ordinal()]);
        assertEquals(4, map[NetworkType.NOT_ROAMING.ordinal()]);
        assertEquals(5, map[NetworkType.METERED.ordinal()]);
        // TEMPORARILY_UNMETERED has no case, so its slot keeps the array's default 0. The other
        // types are numbered from 1.
        assertEquals(0, map[NetworkType.TEMPORARILY_UNMETERED.ordinal()]);
    }

    @Test
    public void helpersReturnWhatTheJobParametersHold() throws Exception {
        Uri[] uris = {Uri.parse("content://media/1")};
        String[] authorities = {"media"};
        Network network = ShadowNetwork.newInstance(7);
        JobParameters parameters = null;
        // JobParameters offers no public constructor. Every declared one with three or more
        // parameters is therefore invoked, and the last instance built is the one kept.
        for (Constructor<?> constructor : JobParameters.class.getDeclaredConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length < 3) {
                continue;
            }
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                Class<?> type = types[i];
                // Each argument is filled by type: the test's URIs, authorities or network, 0 or
                // false for primitives, and null for anything else. The helpers' getters can then
                // only return the test's own objects.
                args[i] = type == Uri[].class ? uris : type == String[].class ? authorities : type == Network.class ? network
                        : type == int.class ? (Object) 0 : type == boolean.class ? (Object) false : null;
            }
            constructor.setAccessible(true);
            parameters = (JobParameters) constructor.newInstance(args);
        }
        // assertSame checks that the helper hands back the network instance itself.
        assertSame(network, JobNetworkHelper.getNetwork(parameters));
        assertArrayEquals(uris, TriggeredContentHelper.getTriggeredContentUris(parameters));
        assertArrayEquals(authorities, TriggeredContentHelper.getTriggeredContentAuthorities(parameters));
    }
}
