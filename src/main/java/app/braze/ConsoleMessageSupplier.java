/*
 * Wraps one WebView console message as a no-argument Kotlin function, so the call into one of two
 * static helpers can be deferred until invoke runs.
 */
package app.braze;

import android.webkit.ConsoleMessage;

import com.braze.ui.BrazeWebViewActivity$createWebChromeClient$1;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$7;

import kotlin.jvm.functions.Function0;

public final  class ConsoleMessageSupplier implements Function0 {

    public final  int kind;
    public final ConsoleMessage consoleMessage;

    public ConsoleMessageSupplier(ConsoleMessage consoleMessage, int kind) {
        this.kind = kind;
        this.consoleMessage = consoleMessage;
    }

    @Override
    public final Object invoke() {
        // Kind 0 selects the first helper, and every other value, negative ones included, falls to
        // the default branch.
        switch (this.kind) {
            case 0:
                return BrazeWebViewActivity$createWebChromeClient$1.a(this.consoleMessage);
            default:
                return InAppMessageHtmlBaseView$messageWebView$7.c(this.consoleMessage);
        }
    }
}
