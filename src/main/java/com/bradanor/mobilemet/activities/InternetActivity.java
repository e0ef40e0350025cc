/*
 * Subclasses get the network watch simply by calling super.onCreate. connectivityReported is
 * public shared state for the ConnectivityObserver, and it is what limits the report to one per
 * outage.
 */
package com.bradanor.mobilemet.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bradanor.mobilemet.utils.NetworkStateLiveData;

import app.listeners.ConnectivityObserver;

/**
 * Base of the screens that need the network: while one is shown, losing the connection opens
 * NoInternetActivity once per outage.
 */
public class InternetActivity extends AppCompatActivity {
    /**
     * Starts false for each new activity instance.
     */
    public boolean connectivityReported;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observer is bound to this activity's lifecycle, so it is notified only while the
        // screen is started and is removed when the screen is destroyed.
        new NetworkStateLiveData(this).observe(this, new ConnectivityObserver(this, 0));
    }
}
