/*
 * Shows a list of saved places read from the prefs database, plus two buttons for entering a new
 * location or using the current one. Clicks on the buttons and list rows are handled by listener
 * objects that are given this activity. Those listeners share the public fields, and
 * getCachedPlaceName reads the row name from the shared cursor. The cursor is replaced while the
 * screen is built and closed in onDestroy. PlacesChooserResult is the Parcelable value describing
 * a chosen place; an empty placeID marks the device's own location.
 */
package com.bradanor.mobilemet.activities.places;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ListView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.bradanor.mobilemet.R;
import com.bradanor.mobilemet.Util;
import com.bradanor.mobilemet.modules.application.SybeMexApplication;
import com.bradanor.mobilemet.utils.database.MyPrefsDatabase;

import app.listeners.ActivityResultHandler;
import app.listeners.SearchResultClickListener;

import listeners.CachedLocationItemClickListener;
import listeners.LocationChoiceClickListener;
import listeners.PlaceCellViewBinder;

public class PlacesChooserActivity extends AppCompatActivity
{

	/**
	 * Set as the result at creation, so leaving without a choice reports 0, the same value as
	 * Activity.RESULT_CANCELED.
	 */
	public static final int NO_RESULT_CODE = 0;
	public SybeMexApplication app;
	public PlacesCursorAdapter cursorAdapter;
	public MyPrefsDatabase prefsDatabase;
	public int selectedPosition;
	/**
	 * Cursor currently bound to cursorAdapter; getCachedPlaceName needs it to be non-null, so it
	 * must only be called after onCreate.
	 */
	public Cursor cursor = null;
	/**
	 * Registered as a field initializer because registerForActivityResult must be called before
	 * the activity reaches the STARTED state.
	 */
	public final ActivityResultLauncher resultLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			new ActivityResultHandler(this, 1));

	/**
	 * Parcelable place value passed between activities; both constructors set isDefault to false.
	 */
	public static class PlacesChooserResult implements Parcelable {

		public PlacesChooserResult(String placeID, String name, double latitude, double longitude, String country) {
			this.placeID = placeID;
			this.name = name;
			this.lat = latitude;
			this.lon = longitude;
			this.country = country;
			this.isDefault = false;
		}

		public PlacesChooserResult() {
			this.placeID = "";
			this.name = "";
			this.lon = 0;
			this.lat = 0;
			this.country = "";
			this.isDefault = false;
		}

		/**
		 * A result from the no-argument constructor or useDeviceLocation has placeID "" and so
		 * returns true here.
		 */
		public boolean isDeviceLocation() {
			return this.placeID.isEmpty();
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel parcel, int i) {
			parcel.writeString(this.placeID);
			parcel.writeString(this.name);
			parcel.writeDouble(this.lat);
			parcel.writeDouble(this.lon);
			parcel.writeString(this.country);
			// A Parcel has no boolean writer here, so true is stored as 1 and false as 0.
			parcel.writeInt(this.isDefault ? 1 : 0);
		}

		/**
		 * Parcelable requires this public static CREATOR field to rebuild instances from a Parcel.
		 */
		public static final Parcelable.Creator<PlacesChooserResult> CREATOR = new PlacesChooserResultCreator();

		public static PlacesChooserResult useDeviceLocation() {
			return new PlacesChooserResult();
		}

		public String name;
		public String placeID;
		public double lon;
		public double lat;
		public String country;
		public boolean isDefault;
	}


	/**
	 * Returns the name of the cached place at the given cursor position,
	 * or an empty string if the position is out of range.
	 */
	public String getCachedPlaceName(int position) {
		String cachedPlaceName = "";
		// Bounds check before moving the cursor: with 3 rows, positions 0 to 2 read column index
		// 1, while 3 or -1 return "".
		if((position >= 0) && (position < cursor.getCount()) ) {
			cursor.moveToPosition(position);
			cachedPlaceName = cursor.getString(1);
			return cachedPlaceName;
		}
		return cachedPlaceName;
	}



	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Only reads the Application object, which is already attached before onCreate runs.
		this.app = (SybeMexApplication) getApplication();
		super.onCreate(savedInstanceState);
		setResult(NO_RESULT_CODE);
		this.prefsDatabase = this.app.getPrefsDatabase();


		ActionBar bar = getSupportActionBar();
		// The up arrow is shown only when an action bar exists; its click reaches
		// onOptionsItemSelected as android.R.id.home.
		if(bar != null) bar.setDisplayHomeAsUpEnabled(true);

		setContentView(R.layout.setlocation);
		setTitle("Select location");

		Button enter = findViewById(R.id.enterNewLocation);
		// Both buttons use the same listener type and are told apart by the second argument, 0
		// here and 1 for the current-location button.
		enter.setOnClickListener(new LocationChoiceClickListener(this, 0));

		Button current = findViewById(R.id.useCurrent);
		current.setOnClickListener(new LocationChoiceClickListener(this, 1));

		ListView locations = findViewById(R.id.cachedLocationsList);
		locations.setOnItemClickListener(new CachedLocationItemClickListener());

		PlaceCellViewBinder placeCellViewBinder = new PlaceCellViewBinder(this);

		// These two arrays are matched by index: the "name" column is shown in the city_entry view
		// of each places_entry row.
		String[] placeColumn = new String[]{"name"};
		int[] textElem = new int[]{R.id.city_entry};
		Cursor places = this.prefsDatabase.getPlaces();

		// Any earlier cursor is closed before the field is overwritten, so it is not left open.
		if(this.cursor != null)
		{
			this.cursor.close();
		}

		this.cursor = places;

		this.cursorAdapter = new PlacesCursorAdapter(this, R.layout.places_entry, places, placeColumn, textElem, placeCellViewBinder);

		locations.setAdapter(this.cursorAdapter);
		locations.setItemsCanFocus(false);
		locations.setOnItemClickListener(new SearchResultClickListener(this, 1));

		// reload the places and hand the fresh cursor to the adapter
		Cursor refreshedPlaces = this.prefsDatabase.getPlaces();

		// The cursor being replaced is closed before the fresh one is handed to the adapter.
		if(this.cursor != null)
		{
			this.cursor.close();
		}

		this.cursor = refreshedPlaces;

		this.cursorAdapter.changeCursor(refreshedPlaces);

	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Closes the last cursor assigned in onCreate when the activity goes away.
		if(this.cursor != null)
		{
			this.cursor.close();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// handle action bar items clicks
		int id = item.getItemId();

		if(id == android.R.id.home)
		{
			finish();
		}

		// Returns true for every item, so each menu click counts as handled, not only the home
		// item.
		return true;
	}


	//resume analytics
	@Override
	public void onResume()
	{
		super.onResume();
		Util.logPageView(getApplicationContext(), this);
	}

	//start analytics
	@Override
	public void onStart()
	{
		// onStart runs each time the screen becomes visible again, so returning from another
		// activity logs this event again.
		super.onStart();
		Util.logEvent(getApplicationContext(), "location manager entered");

	}

	@Override
	public void onStop()
	{
		super.onStop();
	}



}
