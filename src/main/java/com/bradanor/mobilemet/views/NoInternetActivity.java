/*
 * Shows the no-connection layout. For as long as this activity lives, it passes every network
 * state change to a ConnectivityObserver built with this activity and the value 1.
 */
package com.bradanor.mobilemet.views;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bradanor.mobilemet.R;
import com.bradanor.mobilemet.utils.NetworkStateLiveData;

import app.listeners.ConnectivityObserver;

/**
 * Tells the user the connection is lost, and closes itself when it returns.
 */
public class NoInternetActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet);
        new NetworkStateLiveData(this).observe(this, new ConnectivityObserver(this, 1));
    }
}
