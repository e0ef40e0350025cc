/*
 * renewLocations loads the ordered location list and publishes it. It also attaches
 * LocationChangeListener to a device location model it has not seen before and starts geocoding
 * that model's name. selectPlace only changes selectedIndex. locationsWithIndex joins the list and
 * the index through ListIndexCombiner, so observers always receive both together.
 */
package com.bradanor.mobilemet.modules.home.vm;

import android.location.Location;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bradanor.mobilemet.modules.home.utils.LiveDataUtils;
import com.sybemex.forecastsdk.controllers.ApplicationContextManager;
import com.sybemex.forecastsdk.controllers.BSLocationManager;
import com.sybemex.forecastsdk.interfaces.BSLocationDataSource;
import com.sybemex.forecastsdk.models.BSDeviceLocationModel;
import com.sybemex.forecastsdk.models.BSLocationModel;

import java.util.List;

import app.home.ListIndexCombiner;
import app.home.LocationChangeListener;

/**
 * The main screen's locations and the one it should show, kept together; the device location's
 * name is geocoded, which renews the list.
 */
public class LocationViewModel extends ViewModel
{
	private final BSLocationDataSource dataSource = new BSLocationManager();
	private final MutableLiveData<List<BSLocationModel>> locations = new MutableLiveData<>();
	/**
	 * Starts at 0, so the first emitted pair selects the first location.
	 */
	private final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>(0);
	public final LiveData<Pair<List<BSLocationModel>, Integer>> locationsWithIndex =
			LiveDataUtils.combine(locations, selectedIndex, new ListIndexCombiner());
	private final LocationChangeListener deviceListener = new LocationChangeListener(this);
	/**
	 * Compared by identity, so a listener is added only when the list returns a different device
	 * model object.
	 */
	private BSDeviceLocationModel listenedDevice;

	public LocationViewModel()
	{
		// Publishes a list as soon as the view model exists.
		renewLocations("created");
	}

	public void renewLocations(String reason)
	{
		List<BSLocationModel> list = dataSource.getOrderedLocationList(true);
		for (BSLocationModel model : list)
		{
			if (model instanceof BSDeviceLocationModel && model != listenedDevice)
			{
				listenedDevice = (BSDeviceLocationModel) model;
				listenedDevice.addCoreLocationListener(deviceListener);
				listenedDevice.geocodeName(false, ApplicationContextManager.getInstance().getAppContext());
			}
		}
		// setValue is a LiveData call that must run on the main thread.
		locations.setValue(list);
	}

	/**
	 * Selects the location a widget names: its saved id, the device location, or the nearest one
	 * within about a kilometre; otherwise the first.
	 */
	public void selectPlace(String placeId, boolean currentLocation, double latitude, double longitude)
	{
		List<BSLocationModel> list = locations.getValue();
		// -1 means no match so far; each loop stops at the first index found.
		int index = -1;
		for (int i = 0; list != null && i < list.size() && index < 0; i++)
		{
			BSLocationModel model = list.get(i);
			// With currentLocation the first device model wins; otherwise the placeId must equal
			// the model's uuid, and a null placeId never matches.
			if (currentLocation ? model instanceof BSDeviceLocationModel : placeId != null && placeId.equals(model.getUuid()))
			{
				index = i;
			}
		}
		// distanceBetween gives metres, so only places closer than 1000 m qualify. Example: places
		// at 400 m and 900 m both qualify, and the one at 400 m is chosen.
		float nearest = 1000;
		for (int i = 0; index < 0 && list != null && i < list.size(); i++)
		{
			float[] distance = new float[1];
			Location.distanceBetween(latitude, longitude, list.get(i).getLatitude(), list.get(i).getLongitude(), distance);
			if (distance[0] < nearest)
			{
				nearest = distance[0];
				index = i;
			}
		}
		// When nothing matched, or there is no list yet, the value set is -1.
		selectedIndex.setValue(index);
	}
}
