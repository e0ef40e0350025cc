/*
 * Binds one string to a numbered target so it can be passed around as a no-argument Kotlin
 * function. Invoke switches on the kind and forwards the string to one static helper in the
 * JavaScript interface, URI action, action parser, banner or in-app message classes, then returns
 * whatever that helper returns. Both fields are final, so repeated invoke calls repeat the same
 * forwarding.
 */
package app.braze;

import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.UriAction;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;
import com.braze.ui.inappmessage.views.InAppMessageBaseView;
import com.braze.ui.support.UriUtils;

import kotlin.jvm.functions.Function0;

public final  class StringActionSupplier implements Function0 {

    /**
     * Selects the target in invoke: 0 to 5 go to the JavaScript interface, 6 to 8 to the URI
     * action and 9 and 10 to the action parser, while any value outside 0 to 21 falls to the URI
     * utility branch.
     */
    public final  int kind;
    /**
     * Passed unchanged as the only argument to whichever helper the kind selects; nothing here
     * checks it, so a null reaches that helper as is.
     */
    public final String value;

    public StringActionSupplier(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return UserJavascriptInterfaceBase.t(this.value);
            case 1:
                return UserJavascriptInterfaceBase.m(this.value);
            case 2:
                return UserJavascriptInterfaceBase.b(this.value);
            case 3:
                return UserJavascriptInterfaceBase.h(this.value);
            case 4:
                return UserJavascriptInterfaceBase.x(this.value);
            case 5:
                return UserJavascriptInterfaceBase.f(this.value);
            case 6:
                return UriAction.h(this.value);
            case 7:
                return UriAction.e(this.value);
            case 8:
                return UriAction.l(this.value);
            case 9:
                return BrazeActionParser.g(this.value);
            case 10:
                return BrazeActionParser.j(this.value);
            case 11:
                return DefaultBannerWebViewClientListener.c(this.value);
            case 12:
                return BrazeInAppMessageManager.S(this.value);
            case 13:
                return DefaultInAppMessageWebViewClientListener.c(this.value);
            case 14:
                return DefaultInAppMessageWebViewClientListener.b(this.value);
            case 15:
                return DefaultInAppMessageWebViewClientListener.f(this.value);
            case 16:
                return BackgroundInAppMessagePreparer.p(this.value);
            case 17:
                return BackgroundInAppMessagePreparer.o(this.value);
            case 18:
                return BackgroundInAppMessagePreparer.c(this.value);
            case 19:
                return BackgroundInAppMessagePreparer.n(this.value);
            case 20:
                return BackgroundInAppMessagePreparer.d(this.value);
            case 21:
                return ((InAppMessageBaseView.Companion) null).a(this.value);
            // Catches kinds of 22 and above as well as negative ones, so kind -1 and kind 99 both
            // end in the URI utility helper.
            default:
                return UriUtils.c(this.value);
        }
    }
}
