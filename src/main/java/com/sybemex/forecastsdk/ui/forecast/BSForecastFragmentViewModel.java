/*
 * Holds the ordered location list and the selected index as LiveData for the forecast screen. The
 * constructor loads the list from a new BSLocationManager, so getLocations finds a value from the
 * start, and the index starts at 0. Updates use setValue, so they must run on the main thread. The
 * index is never checked against the list size; callers do that.
 */
package com.sybemex.forecastsdk.ui.forecast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sybemex.forecastsdk.controllers.BSLocationManager;
import com.sybemex.forecastsdk.interfaces.BSLocationDataSource;
import com.sybemex.forecastsdk.models.BSLocationModel;

import java.util.Objects;

import java.util.List;

public class BSForecastFragmentViewModel extends ViewModel {
  private final MutableLiveData<List<BSLocationModel>> _locations = new MutableLiveData<>();
  public LiveData<List<BSLocationModel>> locations = _locations;

  private final MutableLiveData<Integer> _currentLocationIndex = new MutableLiveData<>(0);
  public LiveData<Integer> currentLocationIndex = _currentLocationIndex;

  private final BSLocationDataSource bsLocationDataSource;

  public BSForecastFragmentViewModel() {
    bsLocationDataSource = new BSLocationManager();
    updateLocations();
  }

  public void updateLocations() {
    _locations.setValue(bsLocationDataSource.getOrderedLocationList(true));
  }

  public void updateCurrentLocation(int idx) {
    _currentLocationIndex.setValue(idx);
  }

  public int getCurrentLocationIndex() {
    // Cannot throw here, since the index starts at 0 and is only set from an int.
    return Objects.requireNonNull(_currentLocationIndex.getValue());
  }

  @NonNull
  public List<BSLocationModel> getLocations() {
    return Objects.requireNonNull(_locations.getValue());
  }
}
