/*
 * Drives the place chooser through its three ways of producing a place: tapping a saved row, using
 * the device location, and searching for a new place through FindPlaceActivity. Each path ends in
 * the shared chosen helper, which checks that the chooser finished with RESULT_OK and unpacks the
 * PlacesChooserResult parcelable. A last test writes a result to a Parcel and reads it back to
 * check every field survives.
 */
package com.bradanor.mobilemet.activities.places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.widget.ListView;

import com.bradanor.mobilemet.R;
import com.bradanor.mobilemet.activities.FindPlaceActivity;
import com.bradanor.mobilemet.activities.places.PlacesChooserActivity.PlacesChooserResult;
import com.bradanor.mobilemet.modules.application.SybeMexApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The setup screen's place chooser: a saved place, the device location, or a new place searched.
 */
@RunWith(RobolectricTestRunner.class)
public class PlacesChooserTest
{
	/**
	 * setup runs create, start and resume, so the views and list adapter are ready when the
	 * activity is returned.
	 */
	private PlacesChooserActivity open()
	{
		return Robolectric.buildActivity(PlacesChooserActivity.class).setup().get();
	}

	/**
	 * Fails the test unless the chooser set RESULT_OK and is finishing, then reads the result from
	 * the "selectedLocation" extra; every path must return its place this way.
	 */
	private static PlacesChooserResult chosen(Activity chooser)
	{
		ShadowActivity shadow = shadowOf(chooser);
		assertEquals(Activity.RESULT_OK, shadow.getResultCode());
		assertTrue(chooser.isFinishing());
		return shadow.getResultIntent().getParcelableExtra("selectedLocation");
	}

	@Test
	public void returnsTheTappedSavedPlace()
	{
		// Places are added before the activity opens, so the list is filled from the database on
		// creation; they are listed in insertion order.
		SybeMexApplication.getInstance().getPrefsDatabase().addPlace("kw", "Key West", 24.5551, -81.78, "US");
		SybeMexApplication.getInstance().getPrefsDatabase().addPlace("sp", "Springfield", 39.7817, -89.6501, "US");
		PlacesChooserActivity chooser = open();
		ListView list = chooser.findViewById(R.id.cachedLocationsList);
		// populateItems makes the ListView create its child rows, which performItemClick needs.
		shadowOf(list).populateItems();
		assertEquals(2, list.getCount());
		// Position 1 is the second place added, so its ID, name, longitude and country must all
		// come back.
		shadowOf(list).performItemClick(1);
		PlacesChooserResult place = chosen(chooser);
		assertEquals("sp", place.placeID);
		assertEquals("Springfield", place.name);
		assertEquals(-89.6501, place.lon, 1e-9);
		assertEquals("US", place.country);
	}

	@Test
	public void returnsTheDeviceLocation()
	{
		PlacesChooserActivity chooser = open();
		chooser.findViewById(R.id.useCurrent).performClick();
		assertTrue(chosen(chooser).isDeviceLocation());
	}

	@Test
	public void savesAndReturnsASearchedPlace()
	{
		PlacesChooserActivity chooser = open();
		chooser.findViewById(R.id.enterNewLocation).performClick();
		// The search screen is started for a result, so the chooser waits for its answer rather
		// than finishing here.
		Intent search = shadowOf(chooser).getNextStartedActivityForResult().intent;
		assertEquals(FindPlaceActivity.class.getName(), search.getComponent().getClassName());
		// receiveResult feeds FindPlaceActivity's answer back to the chooser as if the search had
		// returned the place named in the extras.
		shadowOf(chooser).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra(FindPlaceActivity.EXTRA_NAME, "Bozeman")
				.putExtra(FindPlaceActivity.EXTRA_LATITUDE, 45.677).putExtra(FindPlaceActivity.EXTRA_LONGITUDE, -111.0429).putExtra(FindPlaceActivity.EXTRA_COUNTRY, "US"));
		PlacesChooserResult place = chosen(chooser);
		assertEquals("Bozeman", place.name);
		assertEquals(45.677, place.lat, 1e-9);
		assertTrue(!place.isDeviceLocation());
		// The searched place is also saved, so the places database now holds exactly that one
		// entry.
		assertEquals(1, SybeMexApplication.getInstance().getPrefsDatabase().getPlaces().getCount());
	}

	@Test
	public void resultSurvivesAParcel()
	{
		PlacesChooserResult place = new PlacesChooserResult("sp", "Springfield", 39.7817, -89.6501, "US");
		place.isDefault = true;
		Parcel parcel = Parcel.obtain();
		place.writeToParcel(parcel, 0);
		// Rewinding to position 0 is required, or createFromParcel would start reading after the
		// last written field.
		parcel.setDataPosition(0);
		PlacesChooserResult read = PlacesChooserResult.CREATOR.createFromParcel(parcel);
		// Joining all six fields into one string lets a single assertion show every mismatch at
		// once, including the isDefault boolean.
		assertEquals("sp|Springfield|39.7817|-89.6501|US|true", read.placeID + "|" + read.name + "|" + read.lat + "|" + read.lon + "|" + read.country + "|" + read.isDefault);
	}
}
