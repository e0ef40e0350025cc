/*
 * Web chrome client shared by three web view hosts, chosen by kind. Kind 0 shows or hides the
 * WebViewActivity progress view as pages load; kinds 1 and 2 swallow console messages and only log
 * custom view show and hide requests instead of passing them to the platform.
 */
package app.listeners;

import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.bradanor.mobilemet.activities.WebViewActivity;
import com.bradanor.mobilemet.views.web.TabletWebView;
import com.bradanor.mobilemet.views.web.TabletWebViewFragment;
import com.sybemex.forecastsdk.utils.Logger;

public final class WebChromeClientImpl extends WebChromeClient {
  public final Object owner;
  public final int kind;

  // kind 0: WebViewActivity, 1: TabletWebView, 2: TabletWebViewFragment
  public WebChromeClientImpl(Object owner, int kind) {
    super();
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
    switch (kind) {
      case 0:
        return super.onConsoleMessage(consoleMessage);
      case 1:
        // Returning true marks the message handled, so it is not passed on to the default console
        // logging.
        return true;
      case 2:
        return true;
      default:
        return super.onConsoleMessage(consoleMessage);
    }
  }

  @Override
  public void onHideCustomView() {
    switch (kind) {
      case 1:
        Logger.dLog("TabletWebView", "onHideCustomView", ((TabletWebView) owner).getContext());
        break;
      case 2:
        Logger.dLog("TabletWebView", "onHideCustomView", ((TabletWebViewFragment) owner).getContext());
        break;
      // Kind 0 and unknown kinds keep the platform behaviour.
      default:
        super.onHideCustomView();
        break;
    }
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    switch (kind) {
      case 0:
        super.onProgressChanged(view, newProgress);

        WebViewActivity activity = (WebViewActivity) owner;
        View progressBar = activity.progressView;
        // The progress view may be absent, in which case nothing is toggled.
        if (null != progressBar) {
          // Example: progress 90 keeps the bar visible while 91 to 100 hide it, so it disappears
          // shortly before the load ends.
          int limitPercent = 90;
          if (newProgress > limitPercent) {
            progressBar.setVisibility(View.INVISIBLE);
          } else {
            progressBar.setVisibility(View.VISIBLE);
          }
        }
        break;
      default:
        super.onProgressChanged(view, newProgress);
        break;
    }
  }

  @Override
  public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
    switch (kind) {
      case 1:
        Logger.dLog("TabletWebView", "onShowCustomView", ((TabletWebView) owner).getContext());
        break;
      case 2:
        Logger.dLog("TabletWebView", "onShowCustomView", ((TabletWebViewFragment) owner).getContext());
        break;
      // Kind 0 and unknown kinds fall to the platform default; kinds 1 and 2 neither attach the
      // view nor use the callback.
      default:
        super.onShowCustomView(view, callback);
        break;
    }
  }
}
