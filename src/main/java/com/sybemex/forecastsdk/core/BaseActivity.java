package com.sybemex.forecastsdk.core;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the SDK's screens.
 */
public class BaseActivity extends AppCompatActivity {
}
