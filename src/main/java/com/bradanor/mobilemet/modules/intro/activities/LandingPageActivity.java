/*
 * Hosts the main screen's single container. It holds either the forecast fragment or, as one
 * back-stack entry above it, the radar map fragment. Every launch or new intent first resets to
 * the forecast on the asked page. It then either opens the map, or, for a widget place, asks
 * LocationViewModel to select that place and waits for the renewed list to reach
 * showSelectedLocation. placePending links those two steps, mapCenter carries the last map centre
 * from one map opening to the next, and the forecast reports its map button back here through
 * BSLocationDelegate.
 */
package com.bradanor.mobilemet.modules.intro.activities;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Pair;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bradanor.mobilemet.R;
import com.bradanor.mobilemet.activities.widgets.WidgetConfigActivity;
import com.bradanor.mobilemet.modules.application.SybeMexApplication;
import com.bradanor.mobilemet.modules.application.controllers.TabController;
import com.bradanor.mobilemet.modules.home.vm.LocationViewModel;
import com.bradanor.mobilemet.modules.map.RadarMapFragment;
import com.sybemex.forecastsdk.controllers.BSActiveLocationManager;
import com.sybemex.forecastsdk.controllers.GPSManager;
import com.sybemex.forecastsdk.interfaces.BSLocationDelegate;
import com.sybemex.forecastsdk.models.BSLocationModel;
import com.sybemex.forecastsdk.ui.forecast.BSForecastFragment;
import com.sybemex.forecastsdk.ui.forecast.BSForecastFragmentViewModel;
import com.sybemex.forecastsdk.ui.forecast.SeparateCurrentLocationView;

import java.util.List;

/**
 * The launcher: the main screen with its tabs. A widget's tap names the tab ("tab"), the forecast
 * page ("sub_tab_page") and the place to show.
 */
public class LandingPageActivity extends AppCompatActivity implements BSLocationDelegate
{
	/**
	 * Kept in step by the back-stack listener in onCreate, not by the show methods.
	 */
	public TabController.TabType currentTab = TabController.TabType.STD_TILES;
	/**
	 * Stays null until a place is given, so the first map opening without one builds a map with no
	 * centre arguments.
	 */
	public Location mapCenter;
	private LocationViewModel locationViewModel;
	/**
	 * Set by a widget deeplink and cleared by the first non-empty location list; an empty list, or
	 * a list that arrives while the map is on top, leaves it set for the next one.
	 */
	private boolean placePending;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		SybeMexApplication.getInstance().isLandingPageLaunched = true;
		setContentView(R.layout.activity_landing_page);
		locationViewModel = new ViewModelProvider(this).get(LocationViewModel.class);
		// The observer is bound to this activity's lifecycle, so renewed lists reach
		// showSelectedLocation only while the activity is at least started.
		locationViewModel.locationsWithIndex.observe(this, this::showSelectedLocation);
		// The map tab is the one back-stack entry.
		getSupportFragmentManager().addOnBackStackChangedListener(() -> currentTab = getSupportFragmentManager().getBackStackEntryCount() > 0
				? TabController.TabType.STD_MAP : TabController.TabType.STD_TILES);
		// onNewIntent runs the same path, so a widget tap on a running activity is handled like a
		// fresh launch.
		handleIntent(getIntent());
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Each return to the foreground asks for a fresh location list, which reaches
		// showSelectedLocation through the observer.
		locationViewModel.renewLocations("onResume");
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the newest widget tap, not
		// the one that launched the activity.
		setIntent(intent);
		handleIntent(intent);
	}

	private void handleIntent(Intent intent)
	{
		// Always runs first, even for a map request, so the forecast sits beneath the map and Back
		// returns to it; a missing page extra means page 0.
		showForecastTab(intent.getIntExtra(BSForecastFragment.SUB_TAB_PAGE, 0));
		// Both the deeplink flag and a latitude are needed; a longitude alone does not count, and
		// a missing longitude reads as 0.
		boolean hasPlace = intent.getBooleanExtra(WidgetConfigActivity.WIDGET_CONFIG_DEEPLINK, false) && intent.hasExtra(WidgetConfigActivity.WIDGET_CONFIG_LATITUDE);
		// Built even when no place was given; in that case showMapTab below gets null and keeps
		// the previous mapCenter.
		Location place = new Location("widget");
		place.setLatitude(intent.getDoubleExtra(WidgetConfigActivity.WIDGET_CONFIG_LATITUDE, 0));
		place.setLongitude(intent.getDoubleExtra(WidgetConfigActivity.WIDGET_CONFIG_LONGITUDE, 0));
		// Only the exact string form of STD_MAP opens the map; any other or missing "tab" value
		// leaves the forecast showing.
		if (TabController.TabType.STD_MAP.toString().equals(intent.getStringExtra("tab")))
		{
			showMapTab(hasPlace ? place : null);
		}
		else if (hasPlace)
		{
			// A fresh list is asked for before the selection, so the place the widget names can be
			// found in it; placePending then makes showSelectedLocation move the strip once that
			// list arrives.
			locationViewModel.renewLocations("widgetDeeplink");
			placePending = true;
			locationViewModel.selectPlace(intent.getStringExtra(WidgetConfigActivity.WIDGET_CONFIG_PLACE_ID),
					intent.getBooleanExtra(WidgetConfigActivity.WIDGET_CONFIG_CURRENT, false), place.getLatitude(), place.getLongitude());
		}
	}

	/**
	 * Shows the forecast tab on the given page (0 Overview, 1 Currents, 2 Hourly, 3 Daily), in
	 * place of the map tab, and asks for location access that is missing: the forecast's own
	 * result handler starts the location updates.
	 */
	public void showForecastTab(int subTabPage)
	{
		// Pops the map entry if there is one, so the forecast replaces the base fragment and the
		// back stack ends up empty; with nothing to pop, this call does nothing.
		getSupportFragmentManager().popBackStackImmediate();
		BSForecastFragment forecast = new BSForecastFragment();
		Bundle args = new Bundle();
		args.putInt(BSForecastFragment.SUB_TAB_PAGE, subTabPage);
		forecast.setArguments(args);
		forecast.setDelegate(this);
		// commitNow attaches the fragment at once, which its requestPermissions call below needs.
		getSupportFragmentManager().beginTransaction().replace(R.id.landing_container, forecast).commitNow();
		// The request goes through the fragment, so the result comes back to the fragment and not
		// to this activity.
		if (!GPSManager.getInstance().checkLocationAccess())
		{
			forecast.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
		}
	}

	/**
	 * Shows the map tab centred on center (null: where the map was); Back shows the forecast again.
	 */
	public void showMapTab(Location center)
	{
		// A null center leaves mapCenter as it was; for example, reopening the map after a widget
		// place keeps that place.
		if (center != null)
		{
			mapCenter = center;
		}
		// This back-stack entry is what makes currentTab read STD_MAP, and it is what Back pops to
		// return to the forecast.
		getSupportFragmentManager().beginTransaction().replace(R.id.landing_container, RadarMapFragment.newInstance(mapCenter))
				.addToBackStack(null).commit();
		// Runs the commit now, so the map fragment is in the container when this method returns.
		getSupportFragmentManager().executePendingTransactions();
	}

	/**
	 * Looks up the selected uuid in the list the LiveData holds at this moment and opens the map
	 * on it; with no list yet, or no matching uuid, nothing opens.
	 */
	@Override
	public void radarViewMapButtonPressed()
	{
		String uuid = BSActiveLocationManager.getInstance().getSelectedLocation();
		locationViewModel.renewLocations("radarViewMapButtonPressed");
		Pair<List<BSLocationModel>, Integer> locations = locationViewModel.locationsWithIndex.getValue();
		for (BSLocationModel location : locations == null ? List.<BSLocationModel>of() : locations.first)
		{
			if (location.getUuid().equals(uuid))
			{
				showMapTab(location);
			}
		}
	}

	/**
	 * Hands renewed locations (a geocoded name) to the forecast, and moves its location strip to
	 * the place a widget named, as a swipe would. The map tab has neither.
	 */
	private void showSelectedLocation(Pair<List<BSLocationModel>, Integer> locations)
	{
		Fragment forecast = getSupportFragmentManager().findFragmentById(R.id.landing_container);
		// While the map is on top the container holds RadarMapFragment, so lists arriving then are
		// dropped; a forecast whose view is not yet created is skipped the same way.
		if (!(forecast instanceof BSForecastFragment) || forecast.getView() == null)
		{
			return;
		}
		// The forecast's own view model rereads the locations, which is how a renewed name reaches
		// it.
		new ViewModelProvider(forecast).get(BSForecastFragmentViewModel.class).updateLocations();
		SeparateCurrentLocationView view = forecast.getView().findViewById(R.id.currentLocationViewPagerView);
		// locations.second is an index into locations.first; for example, 2 pages the strip to the
		// third entry.
		if (placePending && !locations.first.isEmpty())
		{
			placePending = false;
			view.showLocation(locations.second);
		}
	}
}
