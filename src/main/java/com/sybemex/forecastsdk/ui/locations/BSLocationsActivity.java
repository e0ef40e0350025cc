/*
 * Shows BSFavLocManager's favourite locations as rows, each with a move-up and a delete button,
 * and a menu action opens BSAddLocationActivity. The adapter starts empty and is filled only by
 * refresh(), which onResume calls, so a location added on the other screen appears on return.
 * Every button first changes the manager and then refresh() reloads the whole list from it, so the
 * manager alone decides the order.
 */
package com.sybemex.forecastsdk.ui.locations;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.sybemex.forecastsdk.R;
import com.sybemex.forecastsdk.controllers.BSFavLocManager;
import com.sybemex.forecastsdk.models.BSLocationModel;
import com.sybemex.forecastsdk.ui.locations.addLocation.BSAddLocationActivity;

import java.util.ArrayList;

/**
 * The favourite locations in their order: each can be moved up or deleted, and new ones added.
 */
public class BSLocationsActivity extends AppCompatActivity {
  /**
   * Holds the manager's list as last read by refresh(); it is never edited item by item.
   */
  private ArrayAdapter<BSLocationModel> adapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_bs_list);
    setTitle(R.string.locations);
    ListView list = findViewById(R.id.lv_items);
    TextView emptyView = findViewById(R.id.tv_empty);
    emptyView.setText(R.string.no_locations);
    // The empty text shows whenever the adapter has no items, including before the first onResume
    // fills it.
    list.setEmptyView(emptyView);
    adapter = new ArrayAdapter<BSLocationModel>(this, R.layout.item_location_row, R.id.tv_location_name, new ArrayList<>()) {
      @NonNull
      @Override
      public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // super.getView inflates or reuses the row and fills tv_location_name from the item's
        // toString, which the next line overwrites with the actual name.
        View row = super.getView(position, convertView, parent);
        BSLocationModel location = getItem(position);
        ((TextView) row.findViewById(R.id.tv_location_name)).setText(location.getActualName());
        View up = row.findViewById(R.id.btn_move_up);
        // Only the top row is disabled, since position 0 would move to index -1.
        up.setEnabled(position > 0);
        up.setOnClickListener(v -> {
          // position was captured when the row was bound; refresh() rebinds every row after each
          // change, so it still equals the manager's index.
          BSFavLocManager.getInstance().moveLocation(position, position - 1);
          refresh();
        });
        row.findViewById(R.id.btn_delete).setOnClickListener(v -> {
          // Deletes by uuid rather than by position.
          BSFavLocManager.getInstance().deleteLocation(location.getUuid());
          refresh();
        });
        return row;
      }
    };
    list.setAdapter(adapter);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reloading on every resume picks up changes made on other screens.
    refresh();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    menu.add(R.string.add_location).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    // The menu has a single item, so any selection opens the add screen.
    startActivity(new Intent(this, BSAddLocationActivity.class));
    return true;
  }

  private void refresh() {
    // Replacing the whole content keeps row positions equal to the manager's indices, which the
    // move-up button relies on.
    adapter.clear();
    adapter.addAll(BSFavLocManager.getInstance().getLocations());
  }
}
