/*
 * Supplies animation frames for one map rectangle from a WMS service. Product instances are
 * requested through the instances data source with a callback bound to this animation. Each
 * requested date is matched to an instance by ProductInstanceHelper.getNearest using timestep, and
 * frames not yet cached are downloaded by WMSFrameTask jobs on an eight-thread pool into an
 * in-memory cache. Rendering and existence checks look up the same nearest instance in that cache,
 * and rendering decodes the bytes into a Bitmap for the delegate. When productInstances is null,
 * prefetch, render and existence checks log an error instead.
 */
package com.bradanor.velocityweather.Map.Animation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.media3.session.FrameLoadedListener;

import com.bradanor.velocityweather.Core.Models.ProductInstance;
import com.bradanor.velocityweather.Utilities.MapHelper;
import com.bradanor.velocityweather.Utilities.Preconditions;
import com.bradanor.velocityweather.Utilities.ProductInstanceHelper;
import com.bradanor.velocityweather.Utilities.WMS.InMemoryWMSCache;
import com.mapbox.android.telemetry.ProductInstancesListener;

import java.time.ZonedDateTime;
import tasks.WMSFrameTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * An animation that renders WMS tiles.
 */
public class WMSAnimation extends Animation {

    public static final String TAG = "WMSAnimation";
    /**
     * Passed to every nearest-instance lookup and returned by getTimestep.
     */
    public final float timestep;
    /**
     * Keyed by product instance and mapRect, and emptied by cancelAnimation.
     */
    public final InMemoryWMSCache frameCache = new InMemoryWMSCache();
    public final MapHelper.WMSMapRect mapRect;
    public final WMSDataSource dataSource;
    public final WMSProductInstancesDataSource productInstancesDataSource;
    public final WMSAnimationDelegate delegate;
    public String label;
    /**
     * A new pool is made on each prefetch; cancelAnimation shuts it down and sets it to null.
     */
    public ExecutorService frameExecutor;
    /**
     * Raw list searched by getNearest; null until assigned, which prefetchFrames, renderFrame and
     * isFrameExist each check.
     */
    public List productInstances;

    /**
     * Creates a WMS animation.
     *
     * @param timestep                   Time step period.
     * @param mapRect                    The map rectangle the frames are requested for.
     * @param delegate                   An object that receives animation events from animation.
     * @param dataSource                 An object than executes WMS service request.
     * @param productInstancesDataSource An object that fetches and provides instances used by requester.
     */
    public WMSAnimation(float timestep, @NonNull MapHelper.WMSMapRect mapRect, @NonNull WMSAnimationDelegate delegate, @NonNull WMSDataSource dataSource, @NonNull WMSProductInstancesDataSource productInstancesDataSource) {
        super();

        this.timestep = timestep;
        this.mapRect = Preconditions.checkNotNull(mapRect, "mapRect cannot be null");
        this.delegate = Preconditions.checkNotNull(delegate, "delegate cannot be null");
        this.dataSource = Preconditions.checkNotNull(dataSource, "dataSource cannot be null");
        this.productInstancesDataSource = Preconditions.checkNotNull(productInstancesDataSource, "productInstancesDataSource cannot be null");

    }

    @Override
    public final int prefetchFrames(ArrayList<ZonedDateTime> dates, final FrameLoadedListener listener) {
        Preconditions.checkNotNull(dates, "instances cannot be null");
        Preconditions.checkNotNull(listener, "listener cannot be null");

        // Shuts down the previous pool so its running downloads are interrupted before a new batch
        // is queued.
        if (frameExecutor != null) {
            frameExecutor.shutdownNow();
        }

        frameExecutor = Executors.newFixedThreadPool(8);
        ArrayList<ProductInstance> instances = new ArrayList<>();

        // Dates with no nearest instance are dropped, so 12 dates with 2 unmatched yield
        // framesCount 10.
        if(productInstances != null) {
            for (ZonedDateTime date : dates) {
                ProductInstance instance = ProductInstanceHelper.getNearest(productInstances, date, timestep);
                if (instance != null) {
                    instances.add(instance);
                }
            }
        } else {
            Log.e(TAG, "productInstances is not initialized, but getNearestProductInstances() is executed");
        }

        final int framesCount = instances.size();
        // Shared with every task together with framesCount, so the tasks can track how many of the
        // batch are done.
        final AtomicInteger tilesCount = new AtomicInteger(0);

        for (ProductInstance instance : instances) {

            // A frame that is already cached is counted and reported to the listener
            // synchronously, without a download.
            if (isFrameExist(instance.date)) {
                tilesCount.incrementAndGet();
                listener.onFrameLoaded();
                continue;
            }

            if (!frameExecutor.isShutdown()) {
                try {
                    // A rejected submission is only logged, so that frame never increments
                    // tilesCount.
                    frameExecutor.submit(new WMSFrameTask(this, instance, listener, tilesCount, framesCount));
                } catch (RejectedExecutionException e) {
                    e.printStackTrace();
                    Log.e("WeatherAnimationView", e.getMessage());
                }
            }
        }

        // Counts every matched instance, cached or queued, which is the number of onFrameLoaded
        // calls a full load produces.
        return framesCount;
    }

    @Override
    public final void loadProductInstances(ProductInstancesListener listener) {
        Preconditions.checkNotNull(listener, "callback cannot be null");
        ProductInstancesCallback callback = new ProductInstancesCallback(this, listener);
        productInstancesDataSource.requestProductInstances(callback);
    }

    @Override
    public final void renderFrame(ZonedDateTime instant) {
        if(productInstances != null) {
            final ProductInstance instance = ProductInstanceHelper.getNearest(productInstances, instant, timestep);

            // A cache miss sends null to the delegate, so a frame that was not loaded replaces the
            // previous image with nothing.
            byte[] data = frameCache.get(instance, mapRect);
            if (data != null) {
                // BitmapFactory returns null for bytes it cannot decode, and that null is passed
                // on as well.
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                delegate.updateFrame(this, bitmap);
            } else {
                delegate.updateFrame(this, null);
            }
        } else {
            Log.e(TAG, "productInstances is not initialized, but updateFrame() is executed");
        }


    }

    @Override
    public void prepareAnimation() {
        delegate.prepareAnimation(mapRect);
    }

    @Override
    public void startAnimation() {
        delegate.startAnimation();
    }

    @Override
    public void cancelAnimation() {
        // The pool stops first so no download keeps writing to the cache after it is flushed
        // below.
        if (frameExecutor != null) {
            frameExecutor.shutdownNow();
            frameExecutor = null;
        }

        delegate.stopAnimation();
        frameCache.flush();
    }

    @Override
    public boolean isFrameExist(@NonNull ZonedDateTime date) {
        if(productInstances != null) {
            ProductInstance productInstance = ProductInstanceHelper.getNearest(productInstances, date, timestep);
            if (productInstance != null) {
                byte[] data = frameCache.get(productInstance, mapRect);
                if (data != null) {
                    return true;
                }
            } else {
                // A date with no matching instance counts as existing, so
                // AnimationController.setAnimationProgress does not start preparation for a frame
                // that has nothing to download.
                return true;
            }
        } else {
            Log.e(TAG, "productInstances is not initialized, but isFrameExist() is executed");
        }

        // Returned for a cache miss and for a missing instance list, which makes the controller
        // prepare frames again.
        return false;
    }

    @Override
    public float getTimestep() {
        return timestep;
    }


}
