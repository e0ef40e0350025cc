/*
 * Reacts to connectivity changes delivered to an androidx lifecycle Observer. With mode 0, losing
 * the connection opens NoInternetActivity once until connectivity returns; with any other mode,
 * regaining it closes the NoInternetActivity this observer was built with.
 */
package app.listeners;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.bradanor.mobilemet.activities.InternetActivity;
import com.bradanor.mobilemet.views.NoInternetActivity;

public final class ConnectivityObserver implements Observer<Boolean> {
  public final AppCompatActivity activity;

  // mode 0 observes from an InternetActivity, any other mode from a NoInternetActivity
  public void handleConnectionState(boolean isConnected) {
    switch (mode) {
      case 0:
        if (isConnected) {
          InternetActivity internetActivity = (InternetActivity) this.activity;
          // Resets the flag so the next loss opens the screen again.
          internetActivity.connectivityReported = false;
        } else {
          InternetActivity internetActivity = (InternetActivity) this.activity;
          // The flag stops repeated false values from stacking several NoInternetActivity screens.
          if (!internetActivity.connectivityReported) {
            internetActivity.startActivity(new Intent(internetActivity, NoInternetActivity.class));
            internetActivity.connectivityReported = true;
          }
        }
        break;
      default:
        if (isConnected) {
          ((NoInternetActivity) this.activity).finish();
        }
        break;
    }
  }
  public final int mode;

  public ConnectivityObserver(AppCompatActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public void onChanged(Boolean isConnected) {
    // Both branches defer to handleConnectionState, which does the mode switch itself.
    switch (mode) {
      case 0:
        handleConnectionState(isConnected);
        break;
      default:
        handleConnectionState(isConnected);
        break;
    }

  }
}
