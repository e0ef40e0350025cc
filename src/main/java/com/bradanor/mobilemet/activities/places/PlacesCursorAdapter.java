/*
 * A SimpleCursorAdapter that maps cursor columns to row views. It sets its view binder at
 * construction, so every row is bound through PlaceCellViewBinder.
 */
package com.bradanor.mobilemet.activities.places;

import android.content.Context;
import android.database.Cursor;
import android.widget.SimpleCursorAdapter;

import listeners.PlaceCellViewBinder;

/**
 * The place chooser's list of saved places, one row layout per place.
 */
public class PlacesCursorAdapter extends SimpleCursorAdapter
{
	public PlacesCursorAdapter(Context context, int layout, Cursor cursor, String[] from, int[] to, PlaceCellViewBinder viewBinder)
	{
		// Flags 0 means the adapter neither requeries nor registers a content observer, so the
		// caller must supply a new cursor when the places change.
		super(context, layout, cursor, from, to, 0);
		setViewBinder(viewBinder);
	}
}
