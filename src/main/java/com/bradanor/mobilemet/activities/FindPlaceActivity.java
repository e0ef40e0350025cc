/*
 * The search screen fills its suggestions through AutoCompleteAdapter while SearchTextWatcher
 * follows the typing. SearchResultClickListener handles the choice of a suggestion. The chosen
 * place leaves through returnSelectedPlace, whose extra keys must match the ones
 * ActivityResultHandler reads. The lists and geocodeRequest are public so that these listeners can
 * share the screen's state.
 */
package com.bradanor.mobilemet.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bradanor.mobilemet.R;
import com.bradanor.velocityweather.Core.Models.Miscellaneous.Placemark;
import com.bradanor.velocityweather.Core.Requests.TextProductRequest;
import com.sybemex.forecastsdk.ui.locations.addLocation.AutoCompleteAdapter;

import java.util.ArrayList;
import java.util.List;

import app.listeners.SearchResultClickListener;
import app.listeners.SearchTextWatcher;

/**
 * Searches a new place: typing suggests places, picking one geocodes it and returns it (name,
 * coordinates, country) to the caller.
 */
public class FindPlaceActivity extends AppCompatActivity
{
	/**
	 * These four keys are shared with the caller that reads the result. Renaming one makes the
	 * caller fall back to its defaults, for example 0 for the coordinates.
	 */
	public static final String EXTRA_NAME = "placeName";
	public static final String EXTRA_LATITUDE = "placeLatitude";
	public static final String EXTRA_LONGITUDE = "placeLongitude";
	public static final String EXTRA_COUNTRY = "placeCountry";

	public List<Placemark> recentPlaces = new ArrayList<>();
	public List<Placemark> searchResults = new ArrayList<>();
	public TextProductRequest geocodeRequest;
	public AutoCompleteTextView autoCompleteTextView;
	public AutoCompleteAdapter autoCompleteAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_place);
		autoCompleteTextView = findViewById(R.id.autoCompleteTextView);
		autoCompleteAdapter = new AutoCompleteAdapter(this);
		autoCompleteTextView.setAdapter(autoCompleteAdapter);
		autoCompleteTextView.addTextChangedListener(new SearchTextWatcher(this));
		// Index 0 selects this listener's search-result behaviour.
		autoCompleteTextView.setOnItemClickListener(new SearchResultClickListener(this, 0));
	}

	/**
	 * Static and given the activity explicitly, so the listeners can call it. It finishes the
	 * activity, so the screen closes once a place is returned.
	 */
	public static void returnSelectedPlace(FindPlaceActivity activity, Placemark place)
	{
		Intent result = new Intent();
		result.putExtra(EXTRA_NAME, place.name);
		result.putExtra(EXTRA_LATITUDE, place.latitude);
		result.putExtra(EXTRA_LONGITUDE, place.longitude);
		result.putExtra(EXTRA_COUNTRY, place.country);
		activity.setResult(RESULT_OK, result);
		activity.finish();
	}
}
