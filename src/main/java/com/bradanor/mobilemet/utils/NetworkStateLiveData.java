/*
 * Reads the current connection once in onActive and then follows the system's default-network
 * callbacks, registering and unregistering them with each active period.
 */
package com.bradanor.mobilemet.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import androidx.lifecycle.LiveData;

/**
 * The device's network state: true while a default network is up. It listens to the system only
 * while it has active observers, and starts each listening period from the current state.
 */
public class NetworkStateLiveData extends LiveData<Boolean> {
    private final ConnectivityManager connectivityManager;

    /**
     * The callbacks arrive off the main thread, so they use postValue rather than setValue.
     */
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            postValue(true);
        }

        @Override
        public void onLost(Network network) {
            postValue(false);
        }
    };

    public NetworkStateLiveData(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    protected void onActive() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // onActive runs on the main thread, so setValue can be used here; a null network info
        // counts as offline.
        setValue(info != null && info.isConnected());
        connectivityManager.registerDefaultNetworkCallback(callback);
    }

    @Override
    protected void onInactive() {
        // Pairs with the registration in onActive, so each active period holds exactly one
        // registration.
        connectivityManager.unregisterNetworkCallback(callback);
    }
}
