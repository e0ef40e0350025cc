/*
 * Binds a Uri and a String, and on invoke passes both in that order to sd.a for selector 0, to the
 * banner web view client listener for 1, or to the in-app message one for any other value,
 * returning the result.
 */
package app.dispatch;

import android.net.Uri;

import bo.app.sd;

import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;

import kotlin.jvm.functions.Function0;

public final class UriStringCall implements Function0 {
    public final int selector;
    public final Uri uri;
    public final String value;

    public UriStringCall(final Uri uri, final String value, final int selector) {
        this.selector = selector;
        this.uri = uri;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            default:
                return DefaultInAppMessageWebViewClientListener.g(this.uri, this.value);
            case 1:
                return DefaultBannerWebViewClientListener.d(this.uri, this.value);
            case 0:
                return sd.a(this.uri, this.value);
        }
    }
}
