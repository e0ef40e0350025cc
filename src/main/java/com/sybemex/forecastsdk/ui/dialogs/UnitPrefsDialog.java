/*
 * Shows two radio groups preselected from BaronForecast's current temperature and wind units, and
 * on OK writes the chosen units as enum names to the default shared preferences under
 * BaronForecast's keys. Dismissing without OK writes nothing. Forecast pages registered on those
 * preferences redraw when the write lands.
 */
package com.sybemex.forecastsdk.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.bradanor.velocityweather.Core.Units;
import com.sybemex.forecastsdk.R;
import com.sybemex.forecastsdk.controllers.BaronForecast;

/**
 * Lets the user pick the temperature and wind units; stores them where BaronForecast reads them.
 */
public class UnitPrefsDialog extends DialogFragment {
  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_unit_prefs, null);
    RadioGroup temperature = view.findViewById(R.id.rg_temperature);
    RadioGroup wind = view.findViewById(R.id.rg_wind);
    // Any unit other than Celsius preselects Fahrenheit.
    temperature.check(BaronForecast.getInstance().getTemperatureUnits() == Units.Celsius ? R.id.rb_celsius : R.id.rb_fahrenheit);
    Units windUnits = BaronForecast.getInstance().getWindUnits();
    // Anything other than km/h or m/s preselects mph.
    wind.check(windUnits == Units.KilometerPerHour ? R.id.rb_kmh : windUnits == Units.MeterPerSecond ? R.id.rb_ms : R.id.rb_mph);
    return new AlertDialog.Builder(requireContext())
            .setTitle(R.string.units)
            .setView(view)
            .setPositiveButton(R.string.ok, (dialog, which) -> {
              // Read inside the OK handler, so the selection at the moment of confirming is saved.
              int checkedWind = wind.getCheckedRadioButtonId();
              // Values are stored as Units.name() strings; an unchecked group (id -1) maps to
              // Fahrenheit or mph, and apply() writes memory at once and disk in the background.
              PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
                      .putString(BaronForecast.TEMPERATURE_UNITS_KEY, (temperature.getCheckedRadioButtonId() == R.id.rb_celsius ? Units.Celsius : Units.Fahrenheit).name())
                      .putString(BaronForecast.WIND_UNITS_KEY, (checkedWind == R.id.rb_kmh ? Units.KilometerPerHour : checkedWind == R.id.rb_ms ? Units.MeterPerSecond : Units.MilePerHour).name())
                      .apply();
            })
            .create();
  }
}
