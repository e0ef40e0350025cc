/*
 * Daily page: fetches DAILY_FORECAST and rebuilds the row list through
 * WeatherHourlyFragment.addRow, one row per day with its date, daytime icon and text,
 * precipitation chance and the day's and night's temperatures. On resume it consumes a one-shot
 * flag in BaronForecast and, when it was set, scrolls back to the top.
 */
package com.sybemex.forecastsdk.ui.forecast;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bradanor.velocityweather.Core.Models.Forecasts.DailyForecast;
import com.sybemex.forecastsdk.R;
import com.sybemex.forecastsdk.controllers.BaronForecast;
import com.sybemex.forecastsdk.models.BSLocationModel;
import com.sybemex.forecastsdk.models.BSWeatherLocationModel.BSWeatherType;
import com.sybemex.forecastsdk.utils.ImageUtil;

import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The coming days, one row each with the day's high and the night's low.
 */
public class WeatherDailyFragment extends WeatherBaseFragment {
  @Override
  protected int layoutId() {
    return R.layout.fragment_weather_list;
  }

  @Override
  protected List<BSWeatherType> weatherTypes() {
    return Collections.singletonList(BSWeatherType.DAILY_FORECAST);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reached from the overview's "today" line: start at the top of the list.
    if (BaronForecast.getInstance().getUserTappedForecastFromOverview()) {
      // Cleared first, so later resumes keep the user's scroll position.
      BaronForecast.getInstance().setUserTappedForecastFromOverview(false);
      ((View) requireView().findViewById(R.id.list_rows).getParent()).scrollTo(0, 0);
    }
  }

  @Override
  protected void showWeather(@NonNull View view, @NonNull BSLocationModel location) {
    ViewGroup rows = view.findViewById(R.id.list_rows);
    // Cleared before the null check, so missing data leaves an empty list rather than the previous
    // location's rows.
    rows.removeAllViews();
    List<DailyForecast> days = location.getDailyForecasts();
    if (days == null) {
      return;
    }
    // Built on each redraw in the current locale, e.g. "Tue 4 Mar" in English.
    DateTimeFormatter format = DateTimeFormatter.ofPattern("EEE d MMM", Locale.getDefault());
    for (DailyForecast day : days) {
      DailyForecast.Forecast daytime = day.daytimeForecast;
      DailyForecast.Forecast night = day.nighttimeForecast;
      // A day without a daytime forecast gets no row.
      if (daytime == null) {
        continue;
      }
      // The icon always uses the day variant, and a missing night shows "--" after the slash.
      WeatherHourlyFragment.addRow(rows, day.date == null ? "" : day.date.format(format),
              ImageUtil.getSybeMexIcon(daytime.weatherCodeValue, false), daytime.weatherCodeText,
              daytime.precipitationProbability,
              temperature(daytime.temperature) + " / " + temperature(night == null ? null : night.temperature));
    }
  }
}
