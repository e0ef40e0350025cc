/*
 * Base for the forecast pages: each subclass supplies a layout, the weather types to fetch and a
 * showWeather that draws them. Once the view exists, the page observes the parent fragment's
 * BSForecastFragmentViewModel, and whenever the locations or current index change it takes the
 * current model, refreshes its data and draws once the refresh succeeds. A default-preferences
 * listener redraws already loaded data on any preference change, so unit switches show without a
 * new fetch. Layouts must contain tv_status, which carries the loading and failure messages.
 */
package com.sybemex.forecastsdk.ui.forecast;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bradanor.velocityweather.Core.DataValue;
import com.bradanor.velocityweather.Core.Units;
import com.sybemex.forecastsdk.R;
import com.sybemex.forecastsdk.controllers.BaronForecast;
import com.sybemex.forecastsdk.interfaces.CompletionHandler;
import com.sybemex.forecastsdk.models.BSAdInfo;
import com.sybemex.forecastsdk.models.BSLocationModel;
import com.sybemex.forecastsdk.models.BSWeatherLocationModel.BSWeatherType;

import java.util.ArrayList;
import java.util.List;

/**
 * A forecast page: follows the location the forecast screen shows, fetches the weather types it
 * needs for it and shows them, again whenever the unit preferences change.
 */
public abstract class WeatherBaseFragment extends Fragment {
  protected ArrayList<BSAdInfo> adUnits = new ArrayList<>();
  protected BSLocationModel location;
  private TextView statusView;
  /**
   * True only after the current location's refresh succeeded; it keeps a preference change during
   * a fetch from drawing data that is old or not yet there.
   */
  private boolean loaded;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Kept in a field because SharedPreferences holds its listeners weakly, and it reacts to every
   * key, not only the unit keys.
   */
  private final SharedPreferences.OnSharedPreferenceChangeListener unitsListener = (prefs, key) -> showLoaded();

  public void setAdUnits(ArrayList<BSAdInfo> adUnits) {
    this.adUnits = adUnits;
  }

  protected abstract int layoutId();

  protected abstract List<BSWeatherType> weatherTypes();

  /**
   * Shows the fetched weather of location in view.
   */
  protected abstract void showWeather(@NonNull View view, @NonNull BSLocationModel location);

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(layoutId(), container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    statusView = view.findViewById(R.id.tv_status);
    // Reset so the first follow on a new view always fetches and draws, even for the model shown
    // before.
    location = null;
    // Scoped to the parent fragment, so all sibling pages share one location list and index; this
    // fragment must be nested in a parent.
    BSForecastFragmentViewModel viewModel = new ViewModelProvider(requireParentFragment()).get(BSForecastFragmentViewModel.class);
    // Both LiveData trigger the same follow, which ignores the emitted value and reads both fields
    // itself; the view lifecycle owner stops callbacks after the view is destroyed.
    Observer<Object> follow = ignored -> follow(viewModel);
    viewModel.locations.observe(getViewLifecycleOwner(), follow);
    viewModel.currentLocationIndex.observe(getViewLifecycleOwner(), follow);
    PreferenceManager.getDefaultSharedPreferences(requireContext()).registerOnSharedPreferenceChangeListener(unitsListener);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Pairs the registration in onViewCreated, so no redraw is attempted for a view that is gone.
    PreferenceManager.getDefaultSharedPreferences(requireContext()).unregisterOnSharedPreferenceChangeListener(unitsListener);
  }

  private void follow(BSForecastFragmentViewModel viewModel) {
    List<BSLocationModel> models = viewModel.getLocations();
    int idx = viewModel.getCurrentLocationIndex();
    // An index past the end, e.g. 2 with two models, yields null and leaves the page as it is; the
    // same model again skips the refetch.
    BSLocationModel model = idx < models.size() ? models.get(idx) : null;
    if (model == null || model == location) {
      return;
    }
    location = model;
    // Cleared so a preference change cannot redraw the previous location's data before the new
    // refresh ends.
    loaded = false;
    statusView.setText(R.string.loading);
    model.refreshWeatherData(weatherTypes(), true, new CompletionHandler() {
      @Override
      public void onSuccess() {
        // Posted to the main thread; the checks drop a late result for a location the page has
        // moved away from, or for a destroyed view.
        mainHandler.post(() -> {
          if (location == model && getView() != null) {
            loaded = true;
            statusView.setText("");
            showLoaded();
          }
        });
      }

      @Override
      public void onFailure(Throwable error) {
        mainHandler.post(() -> {
          if (location == model && getView() != null) {
            statusView.setText(R.string.weather_unavailable);
          }
        });
      }
    });
  }

  private void showLoaded() {
    View view = getView();
    if (view != null && loaded) {
      showWeather(view, location);
    }
  }

  static String temperature(DataValue value) {
    Units units = BaronForecast.getInstance().getTemperatureUnits();
    // The value is converted to the chosen unit and rounded, e.g. 21.6 becomes 22, with the unit's
    // description appended directly; null gives "--".
    return value == null ? "--" : Math.round(value.getValue(units, units)) + units.getDescription();
  }

  static String wind(DataValue speed) {
    Units units = BaronForecast.getInstance().getWindUnits();
    // Same as temperature, but with a space before the unit description.
    return speed == null ? "--" : Math.round(speed.getValue(units, units)) + " " + units.getDescription();
  }
}
