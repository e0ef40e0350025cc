package com.mapbox.android.telemetry;

import java.util.concurrent.CountDownLatch;

/**
 * Tells the prepare task that one animation's product instances arrived (or failed).
 */
public final class ProductInstancesListener {

    public final CountDownLatch b;

    public ProductInstancesListener(CountDownLatch latch) {
        this.b = latch;
    }

    public final void a() {
        b.countDown();
    }
}
