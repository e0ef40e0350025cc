/*
 * An item listener whose click does nothing, so a row clicked while it is installed has no effect.
 */
package listeners;

import android.view.View;
import android.widget.AdapterView;

/**
 * The place chooser's first list listener; the chooser replaces it with SearchResultClickListener
 * before any click can reach it.
 */
public final class CachedLocationItemClickListener implements AdapterView.OnItemClickListener {
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) { }
}
