/*
 * Fills the alert layout from the alert BSActiveLocationManager holds as selected, not from
 * fragment arguments, so the selection must be stored before the view is created. The close button
 * pops the parent fragment manager's back stack, and every teardown of the view runs the close
 * listener.
 */
package com.sybemex.forecastsdk.ui.forecast;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bradanor.velocityweather.Core.Models.NWS.Alert;
import com.sybemex.forecastsdk.R;
import com.sybemex.forecastsdk.controllers.BSActiveLocationManager;

import java.text.DateFormat;

/**
 * Shows the alert last tapped in the inbox over the forecast; closing it (its button or Back)
 * calls the close listener.
 */
public class AlertDisplayFragment extends Fragment {
  /**
   * Run from onDestroyView, so it fires whenever the view is torn down, not only when the close
   * button is pressed.
   */
  private Runnable closeListener;

  public void setCloseListener(Runnable closeListener) {
    this.closeListener = closeListener;
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_alert_display, container, false);
    Alert alert = BSActiveLocationManager.getInstance().getSelectedAlert();
    // With no selected alert the layout keeps its default texts.
    if (alert != null) {
      ((TextView) view.findViewById(R.id.tv_alert_type)).setText(alert.type);
      ((TextView) view.findViewById(R.id.tv_alert_text)).setText(alert.text);
      // Without an expiry the expiry line keeps its default; otherwise the date and time use the
      // device's default format.
      if (alert.expires != null) {
        ((TextView) view.findViewById(R.id.tv_alert_expires)).setText("Until " + DateFormat.getDateTimeInstance().format(alert.expires));
      }
    }
    // Closing relies on this fragment having been added to the parent manager's back stack; the
    // pop destroys the view, which runs the close listener.
    view.findViewById(R.id.btn_alert_close).setOnClickListener(v -> getParentFragmentManager().popBackStack());
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (closeListener != null) {
      closeListener.run();
    }
  }
}
