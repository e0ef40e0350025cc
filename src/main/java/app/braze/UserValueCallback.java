/*
 * Adapts a Function1 into the SDK value callback. On success the received value is cast to
 * BrazeUser and passed with the function to a static companion helper, while errors go to the
 * shared default handler.
 */
package app.braze;

import app.callbacks.ValueCallbackDefaults;

import com.braze.BrazeUser;
import com.braze.events.IValueCallback;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function1;

public final  class UserValueCallback implements IValueCallback {

    public final Function1 callback;

    public UserValueCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onError() {
        ValueCallbackDefaults.onError(this);
    }

    @Override
    public final void onSuccess(Object obj) {
        UserJavascriptInterfaceBase.Companion.a(this.callback, (BrazeUser) obj);
    }
}
