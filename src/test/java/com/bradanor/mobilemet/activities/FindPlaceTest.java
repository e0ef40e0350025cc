/*
 * Each test starts the local weather API server through ApiTestSupport before it runs and stops it
 * afterwards. The tests drive real activities with Robolectric: they type into search fields, wait
 * for asynchronous results with ApiTestSupport.await, and click suggestions. Result intents are
 * passed between activities by hand with receiveResult, because Robolectric does not route them
 * between separately built activities.
 */
package com.bradanor.mobilemet.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bradanor.mobilemet.R;
import com.bradanor.mobilemet.activities.places.PlacesChooserActivity;
import com.bradanor.mobilemet.activities.widgets.SmallForecastDaysWidgetConfigActivity;
import com.bradanor.mobilemet.activities.widgets.WidgetConfigActivity;
import com.bradanor.velocityweather.Core.Models.Miscellaneous.Placemark;
import com.sybemex.forecastsdk.controllers.BSFavLocManager;
import com.sybemex.forecastsdk.ui.locations.addLocation.BSAddLocationActivity;
import com.sybemex.forecastsdk.ui.locations.addLocation.BSAddLocationPlaceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import weatherapi.ApiTestSupport;
import weatherapi.WeatherApiServer;

/**
 * Searching a new place for a widget, and adding a place to the SDK's list, against the weather
 * API's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FindPlaceTest
{
	private WeatherApiServer server;

	@Before
	public void startServer() throws Exception
	{
		server = ApiTestSupport.startServer(RuntimeEnvironment.getApplication());
	}

	@After
	public void stopServer()
	{
		server.stop();
	}

	/**
	 * Waits until the search screen finishes itself, then requires RESULT_OK and returns the
	 * result intent that holds the picked place.
	 */
	private static Intent picked(FindPlaceActivity search) throws Exception
	{
		ApiTestSupport.await(search::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
		return shadowOf(search).getResultIntent();
	}

	@Test
	public void suggestsAndReturnsAPlaceToTheChooserAndTheSetupScreen() throws Exception
	{
		FindPlaceActivity search = Robolectric.buildActivity(FindPlaceActivity.class).setup().get();
		// Setting the text starts the suggestion lookup against the server, and await polls until
		// the adapter has at least one row.
		search.autoCompleteTextView.setText("spring");
		ApiTestSupport.await(() -> search.autoCompleteAdapter.getCount() > 0);
		assertEquals("Springfield, IL, United States", search.autoCompleteAdapter.getItem(0));
		// The listener is called with null views and position 0, so it must work from the position
		// alone.
		search.autoCompleteTextView.getOnItemClickListener().onItemClick(null, null, 0, 0);
		Intent place = picked(search);
		assertEquals("Springfield", place.getStringExtra(FindPlaceActivity.EXTRA_NAME));
		assertEquals(39.7817, place.getDoubleExtra(FindPlaceActivity.EXTRA_LATITUDE, 0), 1e-9);

		// The second half checks that the picked place flows through the chooser into a widget
		// setup screen.
		WidgetConfigActivity setup = Robolectric.buildActivity(SmallForecastDaysWidgetConfigActivity.class).setup().get();
		setup.findViewById(R.id.choose_location_button).performClick();
		// The same chooser intent is reused later, so receiveResult matches the request the setup
		// screen made.
		Intent chooserIntent = shadowOf(setup).getNextStartedActivityForResult().intent;
		PlacesChooserActivity chooser = Robolectric.buildActivity(PlacesChooserActivity.class, chooserIntent).setup().get();
		chooser.findViewById(R.id.enterNewLocation).performClick();
		// Hands the search result to whatever the chooser started for its new-location button, as
		// if that search had returned.
		shadowOf(chooser).receiveResult(shadowOf(chooser).getNextStartedActivityForResult().intent, Activity.RESULT_OK, place);
		shadowOf(setup).receiveResult(chooserIntent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
		assertEquals("Springfield", ((TextView) setup.findViewById(R.id.location_text_view)).getText().toString());
		// Springfield's longitude on the setup screen shows that the coordinates travel along with
		// the name.
		assertEquals(-89.6501, setup.location.lon, 1e-9);
	}

	@Test
	public void fallsBackToTheLooserSearch() throws Exception
	{
		FindPlaceActivity search = Robolectric.buildActivity(FindPlaceActivity.class).setup().get();
		Placemark typed = new Placemark();
		typed.address = "Bozeman Montana";
		// With no text typed, the click takes the first recent place. Its free-form address must
		// still be resolved to Bozeman, which the test name attributes to the looser search.
		search.recentPlaces = Collections.singletonList(typed);
		search.autoCompleteTextView.getOnItemClickListener().onItemClick(null, null, 0, 0);
		assertEquals("Bozeman", picked(search).getStringExtra(FindPlaceActivity.EXTRA_NAME));
	}

	@Test
	public void noMatchSuggestsAndReturnsNothing() throws Exception
	{
		FindPlaceActivity search = Robolectric.buildActivity(FindPlaceActivity.class).setup().get();
		search.autoCompleteTextView.setText("zzz");
		// Waiting for geocodeRequest to become null assumes it is cleared when the lookup ends.
		// After that, the adapter must be empty and the screen still open.
		ApiTestSupport.await(() -> search.geocodeRequest == null);
		assertEquals(0, search.autoCompleteAdapter.getCount());
		assertFalse(search.isFinishing());
	}

	@Test
	public void addsThePickedPlaceToTheFavourites() throws Exception
	{
		// The place variant is handled through the BSAddLocationActivity type, so both screens
		// share the same loop below.
		BSAddLocationActivity byResult = Robolectric.buildActivity(BSAddLocationActivity.class).setup().get();
		BSAddLocationPlaceActivity byPlace = Robolectric.buildActivity(BSAddLocationPlaceActivity.class).setup().get();
		((EditText) byResult.findViewById(R.id.searchField)).setText("key");
		((EditText) byPlace.findViewById(R.id.searchField)).setText("boz");
		// Both searches run at the same time, and the wait ends only when each has results.
		ApiTestSupport.await(() -> byResult.resultsAdapter.getCount() > 0 && byPlace.resultsAdapter.getCount() > 0);
		for (BSAddLocationActivity activity : new BSAddLocationActivity[]{byResult, byPlace})
		{
			ListView results = activity.findViewById(R.id.searchResults);
			// populateItems builds the list's rows, so performItemClick has a child at position 0.
			shadowOf(results).populateItems();
			shadowOf(results).performItemClick(0);
			ApiTestSupport.await(activity::isFinishing);
		}
		// The order follows the clicks, "key" first and then "boz", and the size check requires
		// exactly two entries.
		assertEquals("Key West", BSFavLocManager.getInstance().getLocations().get(0).getActualName());
		assertEquals("Bozeman", BSFavLocManager.getInstance().getLocations().get(1).getActualName());
		assertEquals(45.677, BSFavLocManager.getInstance().getLocations().get(1).getLatitude(), 1e-9);
		assertTrue(BSFavLocManager.getInstance().getLocations().size() == 2);
	}
}
