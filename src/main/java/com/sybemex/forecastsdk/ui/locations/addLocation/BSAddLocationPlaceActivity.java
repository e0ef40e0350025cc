/*
 * Reuses the parent's search-as-you-type list but replaces its click listener with one built with
 * mode 3. onPlaceItemClick geocodes the clicked suggestion's address again through the shared
 * request field, so a further edit of the search text cancels that lookup too. Only the first
 * placemark of the answer is saved, through addFavourite, which also closes the screen.
 */
package com.sybemex.forecastsdk.ui.locations.addLocation;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import com.bradanor.velocityweather.Core.Models.Miscellaneous.PlacemarkArray;
import com.bradanor.velocityweather.Utilities.Geocoder;
import com.google.android.gms.maps.model.LatLng;

import app.listeners.SearchResultClickListener;

/**
 * Adds a location to the SDK's list by place: like BSAddLocationActivity, but the picked
 * suggestion's address is geocoded first and its first match becomes the favourite location.
 */
public class BSAddLocationPlaceActivity extends BSAddLocationActivity {
    /**
     * The geographic centre of the contiguous United States, the searches' bias when no better
     * point is known.
     */
    public static final LatLng centerInUsa = new LatLng(39.8283, -98.5795);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, which creates resultsList and installs the listener replaced
        // here.
        resultsList.setOnItemClickListener(new SearchResultClickListener(this, 3));
    }

    public static void onPlaceItemClick(BSAddLocationPlaceActivity activity, AdapterView<?> parent, View view, int position, long id) {
        // Cancels a search still running so its answer cannot refill the list while the chosen
        // address is looked up.
        if (activity.request != null) {
            activity.request.cancel();
        }
        activity.request = Geocoder.geocodeAddressLocationString(activity.searchResults.get(position).address, new Geocoder.OnGeocodeCompletionCallback() {
            @Override
            public void onComplete(@NonNull PlacemarkArray placemarks) {
                // An empty answer adds nothing and leaves the screen open for another pick.
                if (!placemarks.isEmpty()) {
                    addFavourite(activity, placemarks.get(0));
                }
            }

            @Override
            public void onDataNotAvailable() {
            }
        }, 1, centerInUsa);
    }
}
