/*
 * Each onDone call lowers the shared latch's count by one; a thread awaiting that latch resumes
 * once the count reaches zero.
 */
package com.mapbox.android.telemetry;

import java.util.concurrent.CountDownLatch;

/**
 * Tells the prepare task that one animation's product instances arrived (or failed).
 */
public final class ProductInstancesListener {

    public final CountDownLatch latch;

    public ProductInstancesListener(CountDownLatch latch) {
        this.latch = latch;
    }

    public final void onDone() {
        latch.countDown();
    }
}
