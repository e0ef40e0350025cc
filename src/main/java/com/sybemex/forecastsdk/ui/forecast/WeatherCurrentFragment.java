/*
 * Current-conditions page: fetches only CURRENT_CONDITIONS and fills the icon, temperature,
 * condition text and a multi-line details block. Temperatures and wind use the base class's
 * unit-aware formatting; humidity, pressure and cloud cover show rounded source values with fixed
 * suffixes.
 */
package com.sybemex.forecastsdk.ui.forecast;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bradanor.velocityweather.Core.DataValue;
import com.bradanor.velocityweather.Core.Models.Observation.Condition;
import com.bradanor.velocityweather.Utilities.UnitConverter;
import com.sybemex.forecastsdk.R;
import com.sybemex.forecastsdk.models.BSLocationModel;
import com.sybemex.forecastsdk.models.BSWeatherLocationModel.BSWeatherType;
import com.sybemex.forecastsdk.utils.ImageUtil;

import java.util.Collections;
import java.util.List;

/**
 * The current conditions in detail.
 */
public class WeatherCurrentFragment extends WeatherBaseFragment {
  @Override
  protected int layoutId() {
    return R.layout.fragment_weather_current;
  }

  @Override
  protected List<BSWeatherType> weatherTypes() {
    return Collections.singletonList(BSWeatherType.CURRENT_CONDITIONS);
  }

  @Override
  protected void showWeather(@NonNull View view, @NonNull BSLocationModel location) {
    Condition condition = location.getCondition();
    // Without a condition the view keeps whatever it showed before.
    if (condition == null) {
      return;
    }
    ((ImageView) view.findViewById(R.id.iv_icon)).setImageResource(ImageUtil.getSybeMexIcon(condition.weatherCodeValue, !condition.daylight));
    ((TextView) view.findViewById(R.id.tv_temperature)).setText(temperature(condition.temperature));
    ((TextView) view.findViewById(R.id.tv_condition)).setText(condition.weatherCodeText);
    // Wind chill wins over heat index; with neither, "Feels like" repeats the actual temperature.
    DataValue feelsLike = condition.windChill != null ? condition.windChill : condition.heatIndex;
    // The compass direction comes from the direction's source value and is omitted when unknown.
    String details = "Feels like " + temperature(feelsLike != null ? feelsLike : condition.temperature)
            + "\nWind " + wind(condition.windSpeed)
            + (condition.windDirection == null ? "" : " " + UnitConverter.degreesToCompass(condition.windDirection.getSourceValue()))
            + "\nHumidity " + whole(condition.relativeHumidity, "%")
            + "\nDew point " + temperature(condition.dewPoint)
            + "\nPressure " + whole(condition.pressure, " mb")
            + "\nCloud cover " + whole(condition.cloudCover, "%");
    ((TextView) view.findViewById(R.id.tv_details)).setText(details);
  }

  /**
   * Rounds the source value with no unit conversion, so the suffix must match the source unit;
   * e.g. 64.5 with "%" gives "65%".
   */
  private static String whole(DataValue value, String unit) {
    return value == null ? "--" : Math.round(value.getSourceValue()) + unit;
  }
}
