/*
 * Hourly page: fetches HOURLY_FORECAST and rebuilds one row per hour, labelled with weekday and
 * 24-hour time in the location's own time zone. It also holds addRow, the row builder the daily
 * page reuses, which inflates item_forecast_row and appends it to the given container.
 */
package com.sybemex.forecastsdk.ui.forecast;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bradanor.velocityweather.Core.DataValue;
import com.sybemex.forecastsdk.R;
import com.sybemex.forecastsdk.models.BSLocationModel;
import com.sybemex.forecastsdk.models.BSWeatherLocationModel.BSWeatherType;
import com.sybemex.forecastsdk.utils.ImageUtil;
import com.bradanor.velocityweather.Core.Models.Forecasts.HourlyForecast;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The coming hours, one row each.
 */
public class WeatherHourlyFragment extends WeatherBaseFragment {
  @Override
  protected int layoutId() {
    return R.layout.fragment_weather_list;
  }

  @Override
  protected List<BSWeatherType> weatherTypes() {
    return Collections.singletonList(BSWeatherType.HOURLY_FORECAST);
  }

  @Override
  protected void showWeather(@NonNull View view, @NonNull BSLocationModel location) {
    ViewGroup rows = view.findViewById(R.id.list_rows);
    // Cleared before the null check, so missing data leaves the list empty instead of showing
    // stale rows.
    rows.removeAllViews();
    List<HourlyForecast> hours = location.getHourlyForecasts();
    if (hours == null) {
      return;
    }
    // The time zone makes times show the location's local clock, e.g. an hour starting at 12:00
    // UTC reads 07:00 for a place five hours behind UTC.
    SimpleDateFormat format = new SimpleDateFormat("EEE HH:mm", Locale.getDefault());
    format.setTimeZone(location.getTimezone());
    for (HourlyForecast hour : hours) {
      addRow(rows, hour.validBegin == null ? "" : format.format(hour.validBegin),
              ImageUtil.getSybeMexIcon(hour.weatherCodeValue, !hour.daylight), hour.weatherCodeText,
              hour.precipitationProbability, temperature(hour.temperature));
    }
  }

  /**
   * Adds one row of item_forecast_row; the precipitation chance follows the text when known.
   */
  static void addRow(ViewGroup rows, String time, int icon, String text, DataValue precipitation, String temperature) {
    // Inflated with rows as parent so its layout params apply, but attached only by the addView
    // below, which appends in call order.
    View row = LayoutInflater.from(rows.getContext()).inflate(R.layout.item_forecast_row, rows, false);
    ((TextView) row.findViewById(R.id.tv_row_time)).setText(time);
    ((ImageView) row.findViewById(R.id.iv_row_icon)).setImageResource(icon);
    ((TextView) row.findViewById(R.id.tv_row_text)).setText((text == null ? "" : text)
            + (precipitation == null ? "" : " (" + Math.round(precipitation.getSourceValue()) + "%)"));
    ((TextView) row.findViewById(R.id.tv_row_temperature)).setText(temperature);
    rows.addView(row);
  }
}
