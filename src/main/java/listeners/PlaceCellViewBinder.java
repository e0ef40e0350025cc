/*
 * A ViewBinder that declines every column: returning false makes SimpleCursorAdapter bind the view
 * itself. The stored activity is not read by this code.
 */
package listeners;

import android.database.Cursor;
import android.view.View;
import android.widget.SimpleCursorAdapter;

import com.bradanor.mobilemet.activities.places.PlacesChooserActivity;

/**
 * Binds a saved place's row of the place chooser; the adapter's own binding (the name into its
 * text view) serves.
 */
public final class PlaceCellViewBinder implements SimpleCursorAdapter.ViewBinder {
  public final PlacesChooserActivity activity;

  public PlaceCellViewBinder(PlacesChooserActivity activity) { this.activity = activity; }

  @Override
  public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
    return false;
  }
}
