/*
 * Defers a call that takes one int. The constructor stores the int with a selector, and invoke
 * passes the int to the static method the selector names and returns that method's result as an
 * Object. Selectors 0 to 28 each name a fixed target in Braze support, push, location, in-app
 * message, configuration and content card classes. Every other value, negative ones included, goes
 * to ContentCardAdapter.b.
 */
package app.dispatch;

import bo.app.ae;

import com.braze.configuration.BrazeConfig;
import com.braze.enums.Month;
import com.braze.location.BrazeActionReceiver;
import com.braze.location.GooglePlayLocationUtils;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.support.BrazeLogger;
import com.braze.support.PermissionUtils;
import com.braze.support.ValidationUtils;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;

import kotlin.jvm.functions.Function0;

public final class IntArgDispatch implements Function0 {
    /**
     * Set at construction and final, so the same instance calls the same target on every invoke.
     */
    public final int selector;
    /**
     * Passed unchanged to whichever target the selector picks, and read on each invoke, so
     * repeated invokes repeat the call with the same int.
     */
    public final int value;

    public IntArgDispatch(final int value, final int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // The int is not range-checked here, so any bounds are left to the target. Cases 1 and 2
        // call f1 overloads that take an int. These differ from the no-argument f1 methods
        // used in NoArgEbDispatch.
        switch (this.selector) {
            // Reached for any selector outside 0 to 28, for example 29 or -1, so a new target
            // needs its own case; leaving it to the default would call ContentCardAdapter.b
            // instead.
            default:
                return ContentCardAdapter.b(this.value);
            case 28:
                return com.braze.support.g.a(this.value);
            case 27:
                return ValidationUtils.e(this.value);
            case 26:
                return ValidationUtils.k(this.value);
            case 25:
                return PermissionUtils.a(this.value);
            case 24:
                return PermissionUtils.e(this.value);
            case 23:
                return PermissionUtils.c(this.value);
            case 22:
                return BrazeLogger.c(this.value);
            case 21:
                return BrazePushReceiver.Companion.m(this.value);
            case 20:
                return BrazeNotificationUtils.i0(this.value);
            case 19:
                return BrazeNotificationUtils.Y(this.value);
            case 18:
                return BrazeNotificationUtils.w(this.value);
            case 17:
                return BrazeNotificationUtils.t(this.value);
            case 16:
                return InAppMessageBase.i(this.value);
            case 15:
                return InAppMessageBase.k(this.value);
            case 14:
                return GooglePlayLocationUtils.w(this.value);
            case 13:
                return GooglePlayLocationUtils.L(this.value);
            case 12:
                return GooglePlayLocationUtils.i(this.value);
            case 11:
                return GooglePlayLocationUtils.a(this.value);
            case 10:
                return GooglePlayLocationUtils.n(this.value);
            case 9:
                return GooglePlayLocationUtils.g(this.value);
            // Selectors 7 to 14 all route to GooglePlayLocationUtils, each to a different method,
            // so neighbouring numbers are not interchangeable.
            case 8:
                return GooglePlayLocationUtils.D(this.value);
            case 7:
                return GooglePlayLocationUtils.e(this.value);
            case 6:
                return BrazeActionReceiver.ActionReceiver.Companion.b(this.value);
            case 5:
                return BrazeActionReceiver.ActionReceiver.Companion.c(this.value);
            case 4:
                return ((Month.Companion) null).a(this.value);
            case 3:
                return BrazeConfig.Builder.d(this.value);
            case 2:
                return bo.app.f1.b(this.value);
            case 1:
                return bo.app.f1.a(this.value);
            case 0:
                return ae.a(this.value);
        }
    }
}
