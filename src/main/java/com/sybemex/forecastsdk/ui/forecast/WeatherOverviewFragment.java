/*
 * Summary page that fetches current conditions, hourly and daily forecasts in one refresh and
 * draws a condensed view: the condition with a background image loaded through Glide, the first
 * five hourly temperatures, today's high and low, the moon phase and sunrise and sunset. Taps on
 * the current block, hourly line and daily line pass tab indices 1, 2 and 3 to
 * tabLayoutActionDelegate. The radar button stores the location as selected in
 * BSActiveLocationManager before asking delegate to open the map. Both delegates are public fields
 * set by the host, and taps do nothing while they are null.
 */
package com.sybemex.forecastsdk.ui.forecast;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bradanor.velocityweather.Core.Models.Astronomy.MoonPhase;
import com.bradanor.velocityweather.Core.Models.Astronomy.SunEvents;
import com.bradanor.velocityweather.Core.Models.Forecasts.DailyForecast;
import com.bradanor.velocityweather.Core.Models.Forecasts.HourlyForecast;
import com.bradanor.velocityweather.Core.Models.Observation.Condition;
import com.bumptech.glide.Glide;
import com.sybemex.forecastsdk.R;
import com.sybemex.forecastsdk.controllers.BSActiveLocationManager;
import com.sybemex.forecastsdk.interfaces.BSLocationDelegate;
import com.sybemex.forecastsdk.models.BSLocationModel;
import com.sybemex.forecastsdk.models.BSWeatherLocationModel.BSWeatherType;
import com.sybemex.forecastsdk.utils.ImageUtil;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.List;

/**
 * The summary page: current condition, the next hours, today's high and low, moon and sun. Its
 * parts open the Currents, Hourly and Daily tabs; its radar button opens the map.
 */
public class WeatherOverviewFragment extends WeatherBaseFragment {
  public TabLayoutAction tabLayoutActionDelegate;
  /**
   * The forecast screen until setDelegate hands over its host.
   */
  public BSLocationDelegate delegate;

  /**
   * A null argument is ignored, so a delegate once set cannot be cleared through this method.
   */
  public void setDelegate(BSLocationDelegate delegate) {
    if (delegate != null) {
      this.delegate = delegate;
    }
  }

  @Override
  protected int layoutId() {
    return R.layout.fragment_weather_overview;
  }

  @Override
  protected List<BSWeatherType> weatherTypes() {
    return Arrays.asList(BSWeatherType.CURRENT_CONDITIONS, BSWeatherType.HOURLY_FORECAST, BSWeatherType.DAILY_FORECAST);
  }

  @Override
  public void onViewCreated(@NonNull View view, android.os.Bundle savedInstanceState) {
    // The base wiring comes first; taps before any location has loaded still reach the delegates,
    // just without a location.
    super.onViewCreated(view, savedInstanceState);
    view.findViewById(R.id.overview_current).setOnClickListener(v -> tapTab(1));
    view.findViewById(R.id.tv_hourly_summary).setOnClickListener(v -> tapTab(2));
    view.findViewById(R.id.tv_daily_summary).setOnClickListener(v -> tapTab(3));
    view.findViewById(R.id.btn_overview_radar).setOnClickListener(v -> {
      // Before the first follow there is no location, yet the map is still requested.
      if (location != null) {
        BSActiveLocationManager.getInstance().setSelectedLocation(location.getUuid());
      }
      if (delegate != null) {
        delegate.radarViewMapButtonPressed();
      }
    });
  }

  private void tapTab(int position) {
    if (tabLayoutActionDelegate != null) {
      tabLayoutActionDelegate.tapForTabLayout(position);
    }
  }

  @Override
  protected void showWeather(@NonNull View view, @NonNull BSLocationModel location) {
    Condition condition = location.getCondition();
    // Without a condition, icon, temperature and background keep their previous contents.
    if (condition != null) {
      ((ImageView) view.findViewById(R.id.iv_icon)).setImageResource(ImageUtil.getSybeMexIcon(condition.weatherCodeValue, !condition.daylight));
      ((TextView) view.findViewById(R.id.tv_temperature)).setText(temperature(condition.temperature));
      ((TextView) view.findViewById(R.id.tv_condition)).setText(condition.weatherCodeText);
      // Glide's load is bound to this fragment's lifecycle; the background takes the daylight flag
      // as is, while the icon takes it inverted.
      Glide.with(this).load(ImageUtil.getBackgroundURLForCondition(condition.weatherCodeValue, condition.daylight, requireContext()))
              .into((ImageView) view.findViewById(R.id.iv_background));
    }
    StringBuilder hours = new StringBuilder();
    List<HourlyForecast> hourly = location.getHourlyForecasts();
    // At most five hours; e.g. with three the line is "Next hours: " then three temperatures
    // separated by two spaces, and a null or empty list sets empty text.
    for (int i = 0; hourly != null && i < Math.min(5, hourly.size()); i++) {
      hours.append(i == 0 ? "Next hours: " : "  ").append(temperature(hourly.get(i).temperature));
    }
    ((TextView) view.findViewById(R.id.tv_hourly_summary)).setText(hours);
    List<DailyForecast> daily = location.getDailyForecasts();
    // An empty or missing daily list leaves the previous "Today" line in place.
    if (daily != null && !daily.isEmpty()) {
      DailyForecast today = daily.get(0);
      ((TextView) view.findViewById(R.id.tv_daily_summary)).setText("Today: high "
              + temperature(today.daytimeForecast == null ? null : today.daytimeForecast.temperature) + ", low "
              + temperature(today.nighttimeForecast == null ? null : today.nighttimeForecast.temperature));
    }
    MoonPhase moon = location.getMoonPhase();
    // Moon icon and name are only set when the phase has a type.
    if (moon != null && moon.type != null) {
      ((ImageView) view.findViewById(R.id.iv_moon)).setImageResource(ImageUtil.getBaronMoonIcon(moon));
      ((TextView) view.findViewById(R.id.tv_moon)).setText(ImageUtil.getBaronMoonName(moon));
    }
    SunEvents sun = location.getSunEvents();
    // Both times are needed; they are formatted as short times in the location's time zone and
    // placed into the sun_events string.
    if (sun != null && sun.sunrise != null && sun.sunset != null) {
      DateFormat format = DateFormat.getTimeInstance(DateFormat.SHORT);
      format.setTimeZone(location.getTimezone());
      ((TextView) view.findViewById(R.id.tv_sun)).setText(getString(R.string.sun_events, format.format(sun.sunrise), format.format(sun.sunset)));
    }
  }
}
