/*
 * Supplies the media player's ad framework with the view group that ads are drawn into, taken from
 * the hosting activity's player view. The kind chosen at construction decides which activity type
 * the stored activity is cast to, so the pair must match.
 */
package app.listeners;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.media3.common.AdOverlayInfo;
import androidx.media3.common.AdViewProvider;

import com.bradanor.mobilemet.activities.LivestreamPlayerActivity;
import com.bradanor.mobilemet.activities.PlayerActivity;
import com.sybemex.forecastsdk.core.BaseActivity;

import java.util.List;

public final class ActivityAdViewProvider implements AdViewProvider {
  public final BaseActivity activity;

  /**
   * 0 means the activity is a LivestreamPlayerActivity; any other value means a PlayerActivity,
   * and a mismatch fails the cast on first use.
   */
  public final int kind;

  public ActivityAdViewProvider(BaseActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @NonNull
  @Override
  public ViewGroup getAdViewGroup() {
    switch (kind) {
      case 0:
        return ((LivestreamPlayerActivity) activity).playerView;
      default:
        return ((PlayerActivity) activity).playerView;
    }
  }

  @NonNull
  @Override
  public List<AdOverlayInfo> getAdOverlayInfos() {
    // Both kinds return the interface default, so no overlay views are declared.
    switch (kind) {
      case 0:
        return AdViewProvider.super.getAdOverlayInfos();
      default:
        return AdViewProvider.super.getAdOverlayInfos();
    }
  }
}
