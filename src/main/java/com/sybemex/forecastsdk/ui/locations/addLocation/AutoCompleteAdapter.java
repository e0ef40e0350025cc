/*
 * An ArrayAdapter of place strings whose filter never drops anything. Callers replace the contents
 * with clearList and addPlace, and filtering only reports the current count and redraws, so the
 * dropdown shows whatever was added last whatever the typed text.
 */
package com.sybemex.forecastsdk.ui.locations.addLocation;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.List;

/**
 * Place suggestions for an AutoCompleteTextView. The geocoder has already matched them to the
 * typed text, so the filter keeps them all.
 */
public class AutoCompleteAdapter extends ArrayAdapter<String> {
    /**
     * Returned by getFilter instead of ArrayAdapter's own filter, which would hide items that do
     * not match the typed prefix.
     */
    private final Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // Only the count is read and no values are set, so the list itself is never changed by
            // filtering.
            results.count = getCount();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Redraws with the current items; results.values is never looked at.
            notifyDataSetChanged();
        }
    };

    public AutoCompleteAdapter(Context context) {
        super(context, android.R.layout.simple_dropdown_item_1line);
    }

    public void clearList() {
        clear();
    }

    public void addPlace(List<String> places) {
        addAll(places);
    }

    @Override
    public Filter getFilter() {
        return filter;
    }
}
