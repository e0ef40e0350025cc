/*
 * refreshWeatherData reports here; onFailure gets the first recorded error or a generic one.
 */
package com.sybemex.forecastsdk.interfaces;

/**
 * The end of an asynchronous job: exactly one of the two is called.
 */
public interface CompletionHandler {
    void onSuccess();

    void onFailure(Throwable throwable);
}
