/*
 * Each edit of the search field cancels the geocoding request still running and starts a new one
 * for the text. The answer refills searchResults and, in the same order, the addresses shown in
 * resultsList. A click goes through SearchResultClickListener to onSearchItemClick, which takes
 * the placemark at the clicked position, so both lists must stay index-aligned. addFavourite turns
 * the chosen placemark into a BSLocationModel, saves it through BSFavLocManager and closes the
 * screen; the subclass reuses these fields and swaps the click listener.
 */
package com.sybemex.forecastsdk.ui.locations.addLocation;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bradanor.velocityweather.Core.Models.Miscellaneous.Placemark;
import com.bradanor.velocityweather.Core.Models.Miscellaneous.PlacemarkArray;
import com.bradanor.velocityweather.Core.Requests.TextProductRequest;
import com.bradanor.velocityweather.Utilities.Geocoder;
import com.sybemex.forecastsdk.R;
import com.sybemex.forecastsdk.controllers.BSFavLocManager;
import com.sybemex.forecastsdk.models.BSLocationModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.SearchResultClickListener;

/**
 * Adds a location to the SDK's list: typing lists the places the geocoder suggests, and the
 * picked one becomes a favourite location.
 */
public class BSAddLocationActivity extends AppCompatActivity implements TextWatcher, Geocoder.OnGeocodeCompletionCallback {
    /**
     * Kept in the same order as resultsAdapter's rows, so row n is entry n here.
     */
    public final List<Placemark> searchResults = new ArrayList<>();
    public ArrayAdapter<String> resultsAdapter;
    public ListView resultsList;
    /**
     * The geocode request in flight, or null when none; kept so a newer query can cancel it.
     */
    public TextProductRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bs_add_location);
        EditText searchField = findViewById(R.id.searchField);
        searchField.addTextChangedListener(this);
        resultsAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        resultsList = findViewById(R.id.searchResults);
        resultsList.setAdapter(resultsAdapter);
        // The subclass replaces this listener with its own in its onCreate.
        resultsList.setOnItemClickListener(new SearchResultClickListener(this, 2));
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Cancelling first keeps a late answer for older text from overwriting the results for the
        // newer text.
        if (request != null) {
            request.cancel();
        }
        // Empty text starts no request, and the previous results stay listed because only the
        // callbacks clear them.
        if (text.length() > 0) {
            request = Geocoder.geocodeAddressLocationString(text.toString(), this, 0, BSAddLocationPlaceActivity.centerInUsa);
        }
    }

    @Override
    public void afterTextChanged(Editable text) {
    }

    @Override
    public void onComplete(@NonNull PlacemarkArray placemarks) {
        // Nothing is in flight any more, so the next edit has nothing to cancel.
        request = null;
        // Both lists are rebuilt from the same placemarks in one pass, which keeps their indices
        // aligned.
        searchResults.clear();
        searchResults.addAll(placemarks);
        resultsAdapter.clear();
        for (Placemark placemark : placemarks) {
            resultsAdapter.add(placemark.address);
        }
    }

    @Override
    public void onDataNotAvailable() {
        // On failure both lists are emptied together, so no row refers to an old placemark.
        request = null;
        searchResults.clear();
        resultsAdapter.clear();
    }

    /**
     * Adds the place as a favourite location and closes the screen.
     */
    public static void addFavourite(AppCompatActivity activity, Placemark place) {
        BSLocationModel location = new BSLocationModel(place.latitude, place.longitude);
        // The saved name comes from place.name, while the rows show place.address.
        location.setActualName(place.name);
        BSFavLocManager.getInstance().addLocation(location);
        // Closes whichever activity was passed, this class or the subclass.
        activity.finish();
    }

    public static void onSearchItemClick(BSAddLocationActivity activity, AdapterView<?> parent, View view, int position, long id) {
        // Row position n selects searchResults entry n.
        addFavourite(activity, activity.searchResults.get(position));
    }
}
