/*
 * Generic over the parsed response type T, so each request states what it delivers.
 */
package com.bradanor.velocityweather.Core;

/**
 * Result of one API request: the parsed answer, or the failure wrapped in an Error.
 */
public interface APICallback<T> {
    void onResponse(T response);

    void onError(Error error);
}
