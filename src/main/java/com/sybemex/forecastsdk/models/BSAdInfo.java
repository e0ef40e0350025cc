package com.sybemex.forecastsdk.models;

/**
 * An ad unit handed to the forecast pages. No ad service runs in this build, so it carries nothing.
 */
public class BSAdInfo {
}
