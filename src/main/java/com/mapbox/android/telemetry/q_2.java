package com.mapbox.android.telemetry;

import java.util.concurrent.CountDownLatch;

/**
 * Tells the prepare task that one animation's product instances arrived (or failed).
 */
public final class q_2 {

    public final CountDownLatch b;

    public q_2(CountDownLatch latch) {
        this.b = latch;
    }

    public final void a() {
        b.countDown();
    }
}
