/*
 * Lists the type of each active alert for the location the forecast screen shows, after refreshing
 * that location's alert data. The empty view shows loading text until the refresh reports, then
 * either the filled list or a no-alerts or weather-unavailable message. A tap stores the chosen
 * alert in BSActiveLocationManager, tells BSFavLocManager which location it belongs to, and closes
 * the screen, so whatever shows the alert must read it from the manager.
 */
package com.sybemex.forecastsdk.ui.baronalerts;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bradanor.velocityweather.Core.Models.NWS.Alert;
import com.sybemex.forecastsdk.R;
import com.sybemex.forecastsdk.controllers.BSActiveLocationManager;
import com.sybemex.forecastsdk.controllers.BSFavLocManager;
import com.sybemex.forecastsdk.interfaces.CompletionHandler;
import com.sybemex.forecastsdk.models.BSLocationModel;
import com.sybemex.forecastsdk.models.BSWeatherLocationModel.BSWeatherType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The visible location's active alerts; tapping one shows it on the forecast screen.
 */
public class BSAlertsInboxActivity extends AppCompatActivity {
  /**
   * Holds the Alert objects in the same order as the adapter's rows, so a clicked position indexes
   * it directly; both are rebuilt together on the UI thread.
   */
  private final List<Alert> alerts = new ArrayList<>();
  private ArrayAdapter<String> adapter;
  private TextView emptyView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_bs_list);
    setTitle(R.string.inbox);
    ListView list = findViewById(R.id.lv_items);
    emptyView = findViewById(R.id.tv_empty);
    emptyView.setText(R.string.loading);
    // The empty view also serves as status text, since it is only visible while the adapter has no
    // rows.
    list.setEmptyView(emptyView);
    adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
    list.setAdapter(adapter);
    // Read once; the click listener and refresh callback keep using this same location even if the
    // visible one changes later.
    BSLocationModel location = BSFavLocManager.getInstance().getVisibleLocation();
    list.setOnItemClickListener((parent, view, position, id) -> {
      BSActiveLocationManager.getInstance().setSelectedAlert(alerts.get(position));
      BSFavLocManager.getInstance().alertTapped(location);
      finish();
    });
    // With no visible location nothing is fetched, and the empty list reads as having no alerts.
    if (location == null) {
      emptyView.setText(R.string.no_alerts);
      return;
    }
    location.refreshWeatherData(Collections.singletonList(BSWeatherType.ALERTS), true, new CompletionHandler() {
      @Override
      public void onSuccess() {
        // runOnUiThread puts the list and adapter updates on the main thread, whichever thread
        // runs the callback.
        runOnUiThread(() -> {
          alerts.clear();
          if (location.getAlerts() != null) {
            alerts.addAll(location.getAlerts());
          }
          adapter.clear();
          for (Alert alert : alerts) {
            adapter.add(alert.type);
          }
          // Set even when rows were added, because the text only shows if the result turned out
          // empty.
          emptyView.setText(R.string.no_alerts);
        });
      }

      @Override
      public void onFailure(Throwable error) {
        runOnUiThread(() -> emptyView.setText(R.string.weather_unavailable));
      }
    });
  }
}
