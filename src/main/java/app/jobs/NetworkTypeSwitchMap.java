/*
 * Builds a table from WorkManager network-type ordinals to case numbers 1 to 5, so a switch can
 * branch on the looked-up value.
 */
package app.jobs;

import androidx.work.NetworkType;

public abstract class NetworkTypeSwitchMap {
    // Maps each NetworkType ordinal to its switch case number.
    public static final int[] NETWORK_TYPE_MAP = new int[NetworkType.values().length];

    static {
        // Each entry has its own try, so a constant missing at run time leaves only that slot at 0
        // and the static initializer still finishes.
        try {
            NETWORK_TYPE_MAP[NetworkType.NOT_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            NETWORK_TYPE_MAP[NetworkType.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            NETWORK_TYPE_MAP[NetworkType.UNMETERED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            NETWORK_TYPE_MAP[NetworkType.NOT_ROAMING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            NETWORK_TYPE_MAP[NetworkType.METERED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
