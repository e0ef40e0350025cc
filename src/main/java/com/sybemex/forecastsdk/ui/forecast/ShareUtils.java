/*
 * Builds a plain-text summary of a location, namely its display name, current temperature and
 * condition, then up to three days with daytime and night temperatures, and offers it through an
 * ACTION_SEND chooser with the name as subject. Temperatures go through
 * WeatherBaseFragment.temperature, so they follow the chosen units.
 */
package com.sybemex.forecastsdk.ui.forecast;

import android.app.Activity;
import android.content.Intent;

import com.bradanor.velocityweather.Core.Models.Forecasts.DailyForecast;
import com.bradanor.velocityweather.Core.Models.Observation.Condition;
import com.sybemex.forecastsdk.R;
import com.sybemex.forecastsdk.models.BSLocationModel;

import java.util.List;

/**
 * Shares a location's forecast as text through the system's chooser.
 */
public class ShareUtils {
  public static void shareForecast(Activity activity, BSLocationModel location) {
    // The name comes from nameOf and may be empty for a model that is not a device location.
    StringBuilder text = new StringBuilder(SeparateCurrentLocationView.nameOf(activity, location));
    Condition condition = location.getCondition();
    if (condition != null) {
      text.append(": ").append(WeatherBaseFragment.temperature(condition.temperature));
      if (condition.weatherCodeText != null) {
        text.append(", ").append(condition.weatherCodeText);
      }
    }
    List<DailyForecast> days = location.getDailyForecasts();
    // A null list shares only the name and condition; fewer than three days shares those that
    // exist.
    for (int i = 0; days != null && i < Math.min(3, days.size()); i++) {
      DailyForecast.Forecast day = days.get(i).daytimeForecast;
      DailyForecast.Forecast night = days.get(i).nighttimeForecast;
      // A day without a daytime forecast is skipped entirely.
      if (day != null) {
        // The weekday is the first three letters of the enum name, e.g. MONDAY gives "MON"; a
        // missing night gives "--" for the low.
        text.append('\n').append(days.get(i).date == null ? "" : days.get(i).date.getDayOfWeek().toString().substring(0, 3))
                .append(' ').append(day.weatherCodeText == null ? "" : day.weatherCodeText)
                .append(' ').append(WeatherBaseFragment.temperature(day.temperature))
                .append(" / ").append(WeatherBaseFragment.temperature(night == null ? null : night.temperature));
      }
    }
    Intent send = new Intent(Intent.ACTION_SEND);
    send.setType("text/plain");
    send.putExtra(Intent.EXTRA_SUBJECT, SeparateCurrentLocationView.nameOf(activity, location));
    send.putExtra(Intent.EXTRA_TEXT, text.toString());
    activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share_title)));
  }
}
