/*
 * Bundles many small callbacks into one class. mode picks the role, and the operand fields b and c
 * carry what that role needs: a request and its caller's APICallback, a semaphore or latch to
 * signal, functions for stream collectors, or a reusable Rect and a ViewPager for insets. Typed
 * constructors fix the mode themselves, while the generic ones take it from the caller. Network
 * callbacks parse a response and forward a result or an error to the stored callback, or wake a
 * waiting thread. Stream modes carry out join, reduce, toMap and grouping steps, and a few methods
 * ignore mode and read only b and c.
 */
package android.support.v4.media;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.BundleCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.util.Log;
import androidx.media3.session.SessionResult;
import androidx.media3.session.p1_2;
import androidx.viewpager.widget.ViewPager;

import collectors.BiConsumerHolder;
import collectors.ReducerState;

import com.android.volley.VolleyError;
import com.annimon.stream.Collector;
import com.annimon.stream.Objects;
import com.annimon.stream.function.BiConsumer;
import com.annimon.stream.function.BinaryOperator;
import com.annimon.stream.function.Predicate;
import com.bradanor.mobilemet.activities.widgets.WidgetConfigActivity;
import com.bradanor.mobilemet.services.NotificationTempUpdater;
import com.bradanor.mobilemet.utils.NoteBarUpdateTimer;
import com.bradanor.velocityweather.Core.APICallback;
import com.bradanor.velocityweather.Core.Client.Operations.TextProductOperation;
import com.bradanor.velocityweather.Core.Models.APIList;
import com.bradanor.velocityweather.Core.Models.APIModel;
import com.bradanor.velocityweather.Core.Models.Observation.Condition;
import com.bradanor.velocityweather.Core.Models.Observation.ConditionArray;
import com.bradanor.velocityweather.Core.Models.PointQuery.PointQuery;
import com.bradanor.velocityweather.Core.Requests.METARRequest;
import com.bradanor.velocityweather.Core.Requests.PointDataRequest;
import com.bradanor.velocityweather.Core.Requests.ProductInstancesRequest;
import com.bradanor.velocityweather.Core.Requests.TextProductRequest;
import com.bradanor.velocityweather.Mapbox.OnLayerLoadedCallback;
import com.sybemex.forecastsdk.interfaces.CompletionHandler;
import com.sybemex.forecastsdk.models.BSDeviceLocationModel;
import com.sybemex.forecastsdk.models.BSLocationModel;
import com.sybemex.forecastsdk.utils.Logger;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;
import com.google.common.util.concurrent.FutureCallback;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.Source;

import handlers.HandlerCallback;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;

import orientation.OrientationReader;

import org.json.JSONArray;
import org.json.JSONObject;

import requests.RequestRunnable;

/**
 * One class serving many callback roles. The int a picks the role, and b and c hold that role's
 * operands. Every interface method switches on a, and its default branch covers whatever role is
 * left, so an instance only works with the methods written for its mode.
 */
public final class MultiRoleCallback
        implements FutureCallback,
        OnApplyWindowInsetsListener,
        BiConsumer,
        com.annimon.stream.function.Function,
        com.annimon.stream.function.Consumer,
        Predicate,
        OnLayerLoadedCallback,
        CompletionHandler,
        APICallback,
        OrientationReader {

    /**
     * Set by a constructor and read by every switch. A value that no case names goes to that
     * method's default branch, so an unexpected mode never fails at the switch itself but at the
     * casts that follow.
     */
    public int mode;
    /**
     * Primary operand whose type depends on mode, such as a callback, delimiter, key function,
     * semaphore, Messenger, Rect, Context, list or location. Each branch casts it to the type its
     * mode expects.
     */
    public Object b;
    /**
     * Secondary operand, typically the request, operation or activity a callback acts on, or the
     * prefix, value function or downstream collector of a stream mode.
     */
    public Object c;

    /**
     * Leaves b and c null, so any method that dereferences them throws NullPointerException until
     * they are assigned.
     */
    public MultiRoleCallback() {
        this.mode = 3;
    }

    /**
     * The caller chooses the mode, so the operands must have the types that mode's branches cast
     * them to. A mismatch surfaces as ClassCastException only when the callback runs.
     */
    public MultiRoleCallback(Object primary, Object secondary, int mode) {
        this.mode = mode;
        this.b = primary;
        this.c = secondary;
    }


    /**
     * Same as the three-argument form but takes the secondary operand first. marker is never read
     * and only gives this signature its own shape.
     */
    public MultiRoleCallback(Object secondary, Object primary, int mode, int marker) {
        this.mode = mode;
        this.c = secondary;
        this.b = primary;
    }

    /**
     * In join mode 9, b is the delimiter and c the prefix. The first element is preceded by c and
     * every later one by b, so prefix "[" and delimiter ", " with elements x and y build "[x, y".
     */
    @Override // com.annimon.stream.function.BiConsumer
    public final void accept(Object container, Object element) {
        // Mode 8 and the default both call accumulate, which switches on mode again, so mode 8
        // performs a toMap step and any other unlisted mode a grouping step.
        switch (this.mode) {
            case 8:
                accumulate((Map) container, element);
                return;
            case 9:
                StringBuilder builder = (StringBuilder) container;
                // Only the builder's length tells the first element from later ones. With an empty
                // prefix, a first element that appends nothing leaves the builder empty, so the
                // next element is treated as first too and gets no delimiter.
                if (builder.length() > 0) {
                    builder.append((CharSequence) this.b);
                } else {
                    builder.append((CharSequence) this.c);
                }
                builder.append((CharSequence) element);
                return;
            // Reduce mode: c maps each element and b folds the result into the running value.
            case 11:
                ReducerState reducerState = (ReducerState) container;
                // Example: with c mapping each string to its length and b adding, a running value
                // of 3 and the element "abcd" give 3 + 4 = 7.
                reducerState.value = ((BinaryOperator) this.b).apply(reducerState.value, ((com.annimon.stream.function.Function) this.c).apply(element));
                return;
            default:
                accumulate((Map) container, element);
                return;
        }
    }

    /**
     * The finally rewinds the shared buffer even when parsing throws, so the next parser reads it
     * from the start.
     */
    @Override
    public final int getOrientation(ImageHeaderParser imageHeaderParser) throws IOException {
        try {
            // An IOException from the parser still propagates to the caller, after the rewind has
            // run.
            return imageHeaderParser.getOrientation((ByteBuffer) this.b, (ArrayPool) this.c);
        } finally {
            ByteBufferUtil.rewind((ByteBuffer) this.b);
        }
    }

    /**
     * Mode 1 with two colours at stops 0 and 1. b holds the colours and c the stop offsets,
     * matched index for index.
     */
    public MultiRoleCallback(int startColor, int endColor) {
        this.mode = 1;
        this.b = new int[]{startColor, endColor};
        this.c = new float[]{0.0f, 1.0f};
    }

    /**
     * Mode 7, with the message in b and the error in c.
     */
    public MultiRoleCallback(String message, VolleyError volleyError) {
        this(message, volleyError, 7);
    }

    /**
     * offsets needs at least as many entries as colors, and no entry in either list may be null,
     * or indexing or unboxing fails.
     */
    public MultiRoleCallback(ArrayList colors, ArrayList offsets) {
        // Mode 1 like the other gradient constructors. The arrays are filled here from the lists'
        // values, so later changes to the lists do not affect b or c.
        this.mode = 1;
        // Only colors decides the length. Example: two colors with offsets [0.0, 0.3, 1.0] copy
        // 0.0 and 0.3 and ignore the third offset.
        int size = colors.size();
        int[] colorArray = new int[size];
        float[] offsetArray = new float[size];
        for (int i = 0; i < size; i++) {
            colorArray[i] = ((Integer) colors.get(i)).intValue();
            offsetArray[i] = ((Float) offsets.get(i)).floatValue();
        }
        this.b = colorArray;
        this.c = offsetArray;
    }

    /**
     * Three colours with evenly spaced stops at 0, 0.5 and 1.
     */
    public MultiRoleCallback(int startColor, int centerColor, int endColor) {
        this.mode = 1;
        this.b = new int[]{startColor, centerColor, endColor};
        this.c = new float[]{0.0f, 0.5f, 1.0f};
    }

    @Override // com.google.common.util.concurrent.FutureCallback
    public final void onSuccess(Object result) {
        SessionResult sessionResult = (SessionResult) result;
    }

    @Override
    public final void onResponse(Object response) {
        // Modes 21, 22 and 24 read a JSONObject and share onJsonResponse. Mode 23 reads a
        // ConditionArray and mode 25 a JSONArray here, and every other mode is treated as a text
        // product response.
        switch (this.mode) {
            case 21:
            case 22:
            case 24:
                onJsonResponse((JSONObject) response);
                return;
            // In mode 23 the semaphore in b is released on every path, so the thread waiting for
            // the fallback always resumes. The outcome is left in the request's fallback fields.
            case 23:
                ConditionArray conditionArray = (ConditionArray) response;
                METARRequest metarRequest = (METARRequest) this.c;
                Condition usableCondition = null;
                if (conditionArray != null) {
                    Iterator it = conditionArray.iterator();
                    while (it.hasNext()) {
                        Condition condition = (Condition) it.next();
                        // The search stops at the first condition isUsable accepts, so the array's
                        // order decides which one is kept.
                        if (METARRequest.isUsable(condition)) {
                            usableCondition = condition;
                            break;
                        }
                    }
                    // Keeps the first usable condition, or null when none qualifies.
                    metarRequest.fallbackCondition = usableCondition;
                    // The error is cleared together with setting the condition, so the waiting
                    // thread sees a completed call even when no condition qualified.
                    metarRequest.fallbackError = null;
                    ((Semaphore) this.b).release();
                    return;
                }
                // A null array reaches here and ends in the same state as a search that found
                // nothing: no condition and no error.
                metarRequest.fallbackCondition = null;
                metarRequest.fallbackError = null;
                ((Semaphore) this.b).release();
                return;
            case 25:
                JSONArray jsonArray = (JSONArray) response;
                ProductInstancesRequest request = (ProductInstancesRequest) this.c;
                APICallback callback = (APICallback) this.b;
                // The request's own parser turns the array into the list that goes to the callback
                // in b.
                APIList parsedInstances = request.parser.parse(jsonArray);
                // An empty list counts as a failure, just like a null one.
                if (parsedInstances == null || parsedInstances.isEmpty()) {
                    // The caller in b gets an Error whose message names both cases, and
                    // handleResult is never reached for an empty list.
                    request.handleError(callback, new Error("Parser return null or empty array"));
                    return;
                } else {
                    request.handleResult(callback, parsedInstances);
                    return;
                }
            default:
                JSONObject jsonObject = (JSONObject) response;
                TextProductRequest request2 = (TextProductRequest) this.c;
                APICallback callback2 = (APICallback) this.b;
                // Checks only for null, with no emptiness test, because the parse yields a single
                // model rather than a list.
                APIModel parsedTextProduct = request2.parseJsonResponse(jsonObject);
                if (parsedTextProduct != null) {
                    request2.handleResult(callback2, parsedTextProduct);
                    return;
                } else {
                    request2.handleError(callback2, new Error("parser has returned null"));
                    return;
                }
        }
    }

    @Override
    public final void onSuccess() {
        // Mode 18 forwards success to the CompletionHandler in b. Every other mode treats b as a
        // Context and either refreshes the notification-bar temperature or sets its alarm.
        switch (this.mode) {
            case 18:
                ((CompletionHandler) this.b).onSuccess();
                return;
            default:
                // When the alarm was missing it is scheduled, and this round skips the
                // notification update.
                if (!NoteBarUpdateTimer.isAlarmSet((Context) this.b)) {
                    // The same log tag is used in both branches and in the failure log, so all of
                    // these note-bar entries share one tag.
                    Logger.iLog("ExampleWeather:NoteBarTemp!!", "onReceive - Alarm Not Set", (Context) this.b);
                    NoteBarUpdateTimer.setAlarm((Context) this.b);
                    return;
                } else {
                    Logger.iLog("ExampleWeather:NoteBarTemp!!", "UPDATING NOTE BAR", (Context) this.b);
                    NotificationTempUpdater.updateNotificationTemp((Context) this.b, Boolean.TRUE);
                    return;
                }
        }
    }

    @Override
    public final void onError(Error volleyError) {
        // Most modes signal the same latch, semaphore or callback they would on success, so no
        // waiter stays blocked. Mode 22 starts another request instead.
        switch (this.mode) {
            // The latch is counted down on failure too, so a waiter is not left blocked. Nothing
            // is added to the result list.
            case 21:
                ((TextProductOperation) this.c).latch.countDown();
                return;
            case 22:
                // The retry is the same RequestRunnable with 2 that onJsonResponse starts after an
                // unusable parse.
                METARRequest metarRequest = (METARRequest) this.c;
                APICallback callback = (APICallback) this.b;
                // The failure is not reported here. The request retries through a runnable on a
                // fresh thread, off the callback thread.
                new Thread(new RequestRunnable(metarRequest, callback, 2)).start();
                return;
            // The error is recorded before the release, so the woken thread sees it.
            case 23:
                ((METARRequest) this.c).fallbackError = volleyError;
                ((Semaphore) this.b).release();
                return;
            // Modes 24 and 25 pass the error straight to their request's handleError with the
            // callback in b, without the parsing their success paths do.
            case 24:
                ((PointDataRequest) this.c).handleError((APICallback) this.b, volleyError);
                return;
            case 25:
                ((ProductInstancesRequest) this.c).handleError((APICallback) this.b, volleyError);
                return;
            default:
                ((TextProductRequest) this.c).handleError((APICallback) this.b, volleyError);
                return;
        }
    }

    @Override // com.sybemex.forecastsdk.interfaces.CompletionHandler, com.google.common.util.concurrent.FutureCallback
    public final void onFailure(Throwable throwable) {
        // Only modes 5 and 18 have their own branch. The default logs against b as a Context, so b
        // must be a Context in any other mode that receives failures.
        switch (this.mode) {
            case 5:
                // In mode 5, b holds the custom command's name.
                Log.w("MediaNtfMng", "custom command " + ((String) this.b) + " produced an error: " + throwable.getMessage(), throwable);
                return;
            case 18:
                ((CompletionHandler) this.b).onFailure(throwable);
                return;
            default:
                Logger.iLog("ExampleWeather:NoteBarTemp!!", "update failed to refresh weather data", (Context) this.b);
                return;
        }
    }

    @Override
    public final void onLayerLoaded(Source source, Layer layer) {
        // b is another MultiRoleCallback handed on to the snapshot builder, and c is the activity
        // whose method builds the snapshot.
        WidgetConfigActivity.buildMapSnapshot((WidgetConfigActivity) this.c, (MultiRoleCallback) this.b, source, layer);
    }

    @Override
    public final void onLayerLoadedError(Exception exception) {
        // Failure still builds the snapshot, just without a source or layer.
        WidgetConfigActivity.buildMapSnapshot((WidgetConfigActivity) this.c, (MultiRoleCallback) this.b, null, null);
    }

    @Override // com.annimon.stream.function.Predicate
    public final boolean test(Object value) {
        // Mode 14 filters by type, and a null value never passes, since isInstance returns false
        // for null.
        switch (this.mode) {
            case 14:
                return ((Class) this.b).isInstance(value);
            default:
                // Equality that also matches when both sides are null.
                return Objects.equals(value, this.b);
        }
    }

    /**
     * Mode 8 collects into a map with one value per key. Any other mode groups elements under a
     * key, with one downstream container per group.
     */
    public final void accumulate(Map accumulator, Object element) {
        switch (this.mode) {
            case 8:
                // Example: if b maps "apple" to 'a', a later element "avocado" that also maps to
                // 'a' fails the duplicate check even when its value equals the first.
                Object key = ((com.annimon.stream.function.Function) this.b).apply(element);
                // Values must be non-null, so a non-null result from put can only mean the key was
                // already present.
                Object value = Objects.requireNonNull(((com.annimon.stream.function.Function) this.c).apply(element));
                Object previous = accumulator.put(key, value);
                if (previous != null) {
                    // Puts the first value back before throwing, so the map is left as it was
                    // before this element.
                    accumulator.put(key, previous);
                    throw new IllegalStateException(String.format("Duplicate key %s (attempted merging values %s and %s)", key, previous, value));
                }
                return;
            default:
                // A null key throws NullPointerException with this message before the map is
                // touched.
                Object groupKey = Objects.requireNonNull(((com.annimon.stream.function.Function) this.b).apply(element), "element cannot be mapped to a null key");
                Object container = accumulator.get(groupKey);
                // A group's container is created only when its first element arrives.
                if (container == null) {
                    // The supplier is called once per distinct key, so the map ends with exactly
                    // one container per group.
                    container = ((Collector) this.c).supplier().get();
                    accumulator.put(groupKey, container);
                }
                ((Collector) this.c).accumulator().accept(container, element);
                return;
        }
    }

    /**
     * Adapts a two-argument consumer to one argument: the BiConsumer held in c gets b as its fixed
     * first argument and each value as the second.
     */
    @Override
    public final void accept(Object value) {
        ((BiConsumerHolder) this.c).consumer.accept(this.b, value);
    }

    /**
     * Finishes a join. With no elements the result is b alone, with no prefix or suffix. Otherwise
     * c is appended as the suffix, turning "[x, y" into "[x, y]".
     */
    @Override
    public final Object apply(Object value) {
        StringBuilder builder = (StringBuilder) value;
        return builder.length() == 0 ? (String) this.b : builder.append((CharSequence) this.c).toString();
    }

    /**
     * Combines the pager's own insets with what its children consume. The pager applies them
     * first, and if that consumes everything the children get nothing. Otherwise each child is
     * handed the same full insets rather than what a sibling left, and the result keeps the
     * smallest value per side.
     */
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
        if (applied.isConsumed()) {
            return applied;
        }
        // The Rect is reused across calls but fully overwritten here, so nothing from an earlier
        // pass carries over.
        Rect rect = (Rect) this.b;
        rect.left = applied.getSystemWindowInsetLeft();
        rect.top = applied.getSystemWindowInsetTop();
        rect.right = applied.getSystemWindowInsetRight();
        rect.bottom = applied.getSystemWindowInsetBottom();
        // Each child is dispatched the applied insets, never the shrinking rect, so the order of
        // the children does not change the result.
        int childCount = ((ViewPager) this.c).getChildCount();
        // Example: the pager's top is 24 and two children return 24 and 0, so rect.top ends at 0
        // and the returned insets have top 0.
        for (int i = 0; i < childCount; i++) {
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(((ViewPager) this.c).getChildAt(i), applied);
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        // Starts from the applied insets, so only the four system-window values change, each to
        // the smallest seen across the pager and its children.
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Sends request code 3 with the media id, the callback token stored as a binder, and the
     * options. removeSubscription sends code 4 with the same id and token keys but no options.
     */
    public final void addSubscription(String mediaId, Binder callbackToken, Bundle options, Messenger replyTo) throws RemoteException {
        Bundle data = new Bundle();
        data.putString("data_media_item_id", mediaId);
        BundleCompat.putBinder(data, "data_callback_token", callbackToken);
        data.putBundle("data_options", options);
        sendRequest(3, data, replyTo);
    }

    public final void removeSubscription(String mediaId, Binder callbackToken, Messenger replyTo) throws RemoteException {
        Bundle bundle = new Bundle();
        bundle.putString("data_media_item_id", mediaId);
        BundleCompat.putBinder(bundle, "data_callback_token", callbackToken);
        sendRequest(4, bundle, replyTo);
    }

    /**
     * A RemoteException is logged and swallowed, so the caller never learns that the flush failed.
     */
    public final void flushCommandQueue() {
        try {
            p1_2 controller = (p1_2) this.c;
            controller.A.flushCommandQueue(controller.c);
        } catch (RemoteException e) {
            Log.w("MCImplBase", "Error in sending flushCommandQueue");
        }
    }

    /**
     * Every message carries arg1 = 1 and the caller's reply messenger. b must be the Messenger
     * built in the binder constructor.
     */
    public final void sendRequest(int what, Bundle bundle, Messenger replyTo) throws RemoteException {
        // Message.obtain reuses a pooled message, and a RemoteException from send is not caught
        // but reaches the caller.
        Message message = Message.obtain();
        message.what = what;
        message.arg1 = 1;
        message.setData(bundle);
        message.replyTo = replyTo;
        ((Messenger) this.b).send(message);
    }

    // Waits up to ten seconds for a location whose accuracy is no worse than 1000.
    public final synchronized BSLocationModel awaitAccurateLocation() throws InterruptedException {
        // Example: started at time T, the deadline is T + 10000 ms. At T + 9200 ms only 800 ms
        // remain, so the loop stops without waiting again.
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            // b is re-read on every pass, so a value set by another thread during the wait is
            // seen.
            BSLocationModel location = (BSLocationModel) this.b;
            if (location != null) {
                // A location that reports no accuracy at all is accepted as it is.
                if (!location.hasAccuracy() || !(location.getAccuracy() > 1000.0f)) {
                    break;
                }
            }
            int remaining = (int) (deadline - System.currentTimeMillis());
            // Stops once under a second is left instead of waiting briefly. This also means wait()
            // never gets zero or a negative value, and wait(0) would block with no timeout. The
            // method can therefore return up to a second before the ten-second mark.
            if (remaining < 1000) {
                break;
            }
            // wait releases this monitor so a writer synchronized on the same object can set b and
            // notify. The loop re-checks after every wakeup, including spurious ones.
            wait(remaining);
        }
        // Can still be null, or less accurate than wanted, when time ran out.
        return (BSLocationModel) this.b;
    }

    /**
     * The bitmap extra is added only when non-empty, but the broadcast goes out either way.
     */
    public final void finishWidgetSetup(String bitmapValue) {
        if (!TextUtils.isEmpty(bitmapValue)) {
            ((Intent) this.b).putExtra(WidgetConfigActivity.WIDGET_CONFIG_BITMAP, bitmapValue);
        }
        // A pending timer is cancelled before the broadcast and the finish, and when the activity
        // has no timer this step is skipped.
        if (((WidgetConfigActivity) this.c).timer != null) {
            ((WidgetConfigActivity) this.c).timer.cancel();
        }
        ((WidgetConfigActivity) this.c).sendBroadcast((Intent) this.b);
        // The result carries the widget id, so the configuration counts as accepted.
        Intent intent = new Intent();
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, ((WidgetConfigActivity) this.c).widgetId);
        ((WidgetConfigActivity) this.c).setResult(Activity.RESULT_OK, intent);
        ((WidgetConfigActivity) this.c).finish();
    }

    /**
     * Called from onResponse for modes 21, 22 and 24, and its own default repeats the text product
     * path.
     */
    public final void onJsonResponse(JSONObject response) {
        switch (this.mode) {
            // The response is added before the count-down, so a thread released by the latch finds
            // it in the list.
            case 21:
                ((List) this.b).add(response);
                ((TextProductOperation) this.c).latch.countDown();
                break;
            case 22:
                METARRequest metarRequest = (METARRequest) this.c;
                // The parse is judged by the same isUsable test that mode 23 applies to the
                // fallback conditions.
                Condition condition = metarRequest.parseJsonResponse(response);

                // An unusable parse is not returned. It is kept as pendingCondition while a
                // fallback request runs on a new thread.
                if (METARRequest.isUsable(condition)) {
                    metarRequest.handleResult((APICallback) this.b, condition);
                    return;
                }
                metarRequest.pendingCondition = condition;
                new Thread(new RequestRunnable(metarRequest, (APICallback) this.b, 2)).start();

                break;
            case 24:
                PointDataRequest pointDataRequest = (PointDataRequest) this.c;
                APICallback pointCallback = (APICallback) this.b;
                // Only a null query counts as failure, and unlike mode 25 there is no emptiness
                // check.
                PointQuery query = pointDataRequest.parser.parse(response);
                if (query != null) {
                    pointDataRequest.handleResult(pointCallback, query);
                    return;
                } else {
                    pointDataRequest.handleError(pointCallback, new Error("parser returned null"));
                    return;
                }
            default:
                // The default is the text product path, the same as the default in onResponse.
                TextProductRequest textProductRequest = (TextProductRequest) this.c;
                APICallback callback = (APICallback) this.b;

                APIModel model = textProductRequest.parseJsonResponse(response);
                if (model != null) {
                    textProductRequest.handleResult(callback, model);
                    return;
                } else {
                    textProductRequest.handleError(callback, new Error("parser has returned null"));
                    return;
                }
        }
    }

    /**
     * Mode 19 keeps the device location model in b and leaves c null.
     */
    public MultiRoleCallback(BSDeviceLocationModel deviceLocationModel) {
        this.mode = 19;
        this.b = deviceLocationModel;
    }

    /**
     * Mode 6: the Rect is allocated once and reused on every insets pass.
     */
    public MultiRoleCallback(ViewPager viewPager) {
        this.mode = 6;
        this.c = viewPager;
        this.b = new Rect();
    }

    /**
     * Mode 0: b wraps the binder so messages can be sent through it, and c keeps the root hints.
     */
    public MultiRoleCallback(IBinder binder, Bundle rootHints) {
        this.mode = 0;
        this.b = new Messenger(binder);
        this.c = rootHints;
    }

    /**
     * Mode 4: b is a handler on the given looper.
     */
    public MultiRoleCallback(p1_2 controller, Looper looper) {
        // b delivers to the given looper's thread, and messages sent to it go to a HandlerCallback
        // built around this instance with 5.
        this.mode = 4;
        this.c = controller;
        this.b = new Handler(looper, new HandlerCallback(this, 5));
    }
}
