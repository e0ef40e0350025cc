/*
 * Builds the content of an hourly-forecast home-screen widget in three layouts, where size 0 and 1
 * show five hour columns and size 2 adds current temperature, condition, icon and per-hour
 * precipitation and wind rows. The constructor loads the widget's saved location and falls back to
 * placeholder text. updateWeatherView then fills the place name, the current conditions and the
 * five columns. updateColorScheme restyles the same views. All methods write into one shared
 * RemoteViews (fields widgetID, remoteViews, size and location from the parent), and nothing
 * reaches the screen until notifyWidgetOfUpdate pushes that whole RemoteViews to the
 * AppWidgetManager.
 */
package com.bradanor.mobilemet.views.weather;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import com.bradanor.mobilemet.R;
import com.bradanor.mobilemet.activities.widgets.BigForecastHoursWidgetConfigActivity;
import com.bradanor.mobilemet.activities.widgets.MidiForecastHoursWidgetConfigActivity;
import com.bradanor.mobilemet.activities.widgets.SmallForecastHoursWidgetConfigActivity;
import com.bradanor.mobilemet.activities.widgets.WidgetConfigActivity;
import com.bradanor.mobilemet.modules.application.controllers.TabController;
import com.bradanor.velocityweather.Core.Models.Forecasts.HourlyForecast;
import com.bradanor.velocityweather.Core.Models.Observation.Condition;
import com.bradanor.velocityweather.Core.Units;
import com.bradanor.velocityweather.Utilities.UnitConverter;
import com.sybemex.forecastsdk.controllers.BaronForecast;
import com.sybemex.forecastsdk.models.BSWeatherLocationModel;
import com.sybemex.forecastsdk.utils.ImageUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Hourly variant of ForecastWidgetModel; size selects the layout and config screen, and every view
 * update is accumulated in remoteViews before being pushed.
 */
public class HoursForecastWidgetModel extends ForecastWidgetModel {

    /**
     * Stores the widget identity, target views and layout size before loading the location,
     * because the load and setDefaultStrings both read these fields.
     */
    public HoursForecastWidgetModel(Context context, int widgetID, RemoteViews remoteViews, int size) {
        this.widgetID = widgetID;
        this.remoteViews = remoteViews;
        this.size = size;
        // The inherited loader fills location from stored preferences for this widgetID; its
        // boolean result is kept in loadedFromPref.
        loadedFromPref = loadLocationForWidgetID(context);
        // With no stored location the placeholders are only written into remoteViews; they appear
        // once something calls notifyWidgetOfUpdate.
        if (location == null) {
            setDefaultStrings();
        }
    }

    @Override
    public List<BSWeatherLocationModel.BSWeatherType> weatherType() {
        // Requests hourly forecasts plus current conditions, since updateWeatherView reads both;
        // the list is wrapped unmodifiable so callers cannot change the request.
        return Collections.unmodifiableList(new ArrayList<>(Arrays.asList(BSWeatherLocationModel.BSWeatherType.HOURLY_FORECAST, BSWeatherLocationModel.BSWeatherType.CURRENT_CONDITIONS)));
    }

    @Override
    public int deepLinkType() {
        return WIDGET_TYPE_HOURS;
    }

    @Override
    public Class<?> configClass() {
        // Size 0 maps to the small config screen and 1 to the medium one; 2 and any other value
        // fall through to the big one.
        if (size == 0) {
            return SmallForecastHoursWidgetConfigActivity.class;
        } else if (size == 1) {
            return MidiForecastHoursWidgetConfigActivity.class;
        }
        return BigForecastHoursWidgetConfigActivity.class;
    }

    @Override
    public TabController.TabType tab() {
        return TabController.TabType.STD_TILES;
    }

    @Override
    public void clearError(Context context) {
        // Undoes displayError by showing the weather layout and blanking the message. It pushes
        // immediately, so updateWeatherView's first push carries the restored layout before the
        // data arrives.
        remoteViews.setViewVisibility(R.id.weatherLayout, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.widgetError, View.INVISIBLE);
        remoteViews.setTextViewText(R.id.widgetError, "");
        notifyWidgetOfUpdate(context);
    }

    @Override
    public void displayError(Context context, String error) {
        // INVISIBLE rather than GONE keeps the weather layout's space reserved while the message
        // shows. The place name is overwritten with "Error" until updatePlaceName runs again.
        remoteViews.setViewVisibility(R.id.weatherLayout, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.widgetError, View.VISIBLE);
        remoteViews.setTextViewText(R.id.placeName, "Error");
        remoteViews.setTextViewText(R.id.widgetError, error);
        notifyWidgetOfUpdate(context);
    }

    @Override
    public void setDefaultStrings() {
        remoteViews.setViewVisibility(R.id.hour_1_icon, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.hour_2_icon, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.hour_3_icon, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.hour_4_icon, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.hour_5_icon, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.currentIcon, View.INVISIBLE);
        remoteViews.setTextViewText(R.id.hour_1_temp, "--");
        remoteViews.setTextViewText(R.id.hour_2_temp, "--");
        remoteViews.setTextViewText(R.id.hour_3_temp, "--");
        remoteViews.setTextViewText(R.id.hour_4_temp, "--");
        remoteViews.setTextViewText(R.id.hour_5_temp, "--");
        remoteViews.setTextViewText(R.id.hour_1_name, "11 AM");
        remoteViews.setTextViewText(R.id.hour_2_name, "12 PM");
        remoteViews.setTextViewText(R.id.hour_3_name, "1 PM");
        remoteViews.setTextViewText(R.id.hour_4_name, "2 PM");
        remoteViews.setTextViewText(R.id.hour_5_name, "3 PM");

        // Size 1 adds nothing here; only size 2 has the current-conditions, precipitation and wind
        // rows that need their own placeholders.
        if (size == 1 || size == 2) {
            if (size == 2) {
                remoteViews.setTextViewText(R.id.currentTemp, "--");
                remoteViews.setTextViewText(R.id.currentCondition, "");
                remoteViews.setTextViewText(R.id.hour_1_h, "--");
                remoteViews.setTextViewText(R.id.hour_2_h, "--");
                remoteViews.setTextViewText(R.id.hour_3_h, "--");
                remoteViews.setTextViewText(R.id.hour_4_h, "--");
                remoteViews.setTextViewText(R.id.hour_5_h, "--");
                remoteViews.setTextViewText(R.id.hour_1_w, "--");
                remoteViews.setTextViewText(R.id.hour_2_w, "--");
                remoteViews.setTextViewText(R.id.hour_3_w, "--");
                remoteViews.setTextViewText(R.id.hour_4_w, "--");
                remoteViews.setTextViewText(R.id.hour_5_w, "--");
            }
        }
    }

    @Override
    public void notifyWidgetOfUpdate(Context context) {
        // updateAppWidget replaces the widget's whole view with remoteViews, so each push carries
        // every setter applied to it so far.
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        appWidgetManager.updateAppWidget(widgetID, remoteViews);
    }

    @Override
    public void updateWeatherView(Context context) {
        // Assumes location is non-null, because location and its hourly list are dereferenced
        // without checks; isEmptyData is the guard for that.
        clearError(context);
        updatePlaceName();
        List<HourlyForecast> forecasts = location.getHourlyForecasts();
        Condition currentCondition = location.getCondition();

        // This label and the current wind written below sit in column 0. They stay only when fewer
        // than five forecasts exist, because populateHourColumn(0, …) rewrites hour_1_name and,
        // for size 2, hour_1_w.
        remoteViews.setTextViewText(R.id.hour_1_name, "Now");

        if (currentCondition != null) {
            if (size == 2) {
                // Wind text comes from the speed in the user's wind units. For example, 0 gives
                // the "calm" string with no direction, 7.8 truncates to " 7" with a leading pad
                // space, and 12.6 gives "12". A compass direction is appended only for non-zero
                // speeds that have a direction.
                if (currentCondition.windSpeed != null) {
                    Units w = BaronForecast.getInstance().getWindUnits();
                    float windVal = (float) currentCondition.windSpeed.getValue(w, w);
                    String windValString;
                    if (windVal == 0) {
                        windValString = context.getResources().getString(R.string.calm);
                    } else if (windVal < 10f) {
                        windValString = " " + (int) windVal;
                    } else {
                        windValString = "" + (int) windVal;
                    }
                    String windText = windValString;
                    if (windVal != 0 && currentCondition.windDirection != null) {
                        windText = windText + " " + UnitConverter.degreesToCompass(currentCondition.windDirection.getSourceValue());
                    }
                    remoteViews.setTextViewText(R.id.hour_1_w, windText);
                } else {
                    remoteViews.setTextViewText(R.id.hour_1_w, "--");
                }
            }
        } else if (size == 2) {
            remoteViews.setTextViewText(R.id.hour_1_w, "--");
        }

        // Columns are filled only when all five forecasts exist. With fewer, every column keeps
        // whatever text was set before, either placeholders or the previous update.
        if (forecasts.size() >= 5) {
            populateHourColumn(0, context, forecasts.get(0));
            populateHourColumn(1, context, forecasts.get(1));
            populateHourColumn(2, context, forecasts.get(2));
            populateHourColumn(3, context, forecasts.get(3));
            populateHourColumn(4, context, forecasts.get(4));
        }

        // The current block exists only in the size 2 layout. Temperature is rounded to a whole
        // degree, for example 21.6 becomes "22º", and it is read without a null check.
        if (size == 2 && currentCondition != null) {
            Units u = BaronForecast.getInstance().getTemperatureUnits();
            String currentTemp = Math.round(currentCondition.temperature.getValue(u, u)) + "º";
            remoteViews.setTextViewText(R.id.currentTemp, currentTemp);
            remoteViews.setTextViewText(R.id.currentCondition, currentCondition.weatherCodeText);

            // getSybeMexIcon returns -1 when no icon matches, and the view is hidden then. Any
            // exception from the lookup also hides the icon instead of aborting the update.
            try {
                boolean night = !currentCondition.daylight;
                int id = ImageUtil.getSybeMexIcon(currentCondition.weatherCodeValue, night);
                if (id != -1) {
                    remoteViews.setImageViewResource(R.id.currentIcon, id);
                }
                remoteViews.setViewVisibility(R.id.currentIcon, id != -1 ? View.VISIBLE : View.INVISIBLE);
            } catch (Exception e) {
                remoteViews.setViewVisibility(R.id.currentIcon, View.INVISIBLE);
            }
        }

        // A single push at the end delivers the text, icons and visibilities set above.
        notifyWidgetOfUpdate(context);
    }


    @Override
    public void updatePlaceName() {
        // The "%s" format turns a null name into the text "null" rather than throwing.
        String placeName = String.format(Locale.US, "%s", location.getActualName());
        remoteViews.setTextViewText(R.id.placeName, placeName);
    }

    @Override
    public void updateColorScheme(Context context, int colorScheme) {
        // White, or auto during daytime, selects the light scheme. Blue, or auto at night, selects
        // the dark scheme. Any other value leaves the styling unchanged but still pushes.
        boolean nightMode = WidgetConfigActivity.isNightMode(context);
        if (colorScheme == WidgetConfigActivity.WIDGET_CONFIG_COLOR_SCHEME_WHITE || (colorScheme == WidgetConfigActivity.WIDGET_CONFIG_COLOR_SCHEME_AUTO && !nightMode)) {
            //white background widget
            remoteViews.setInt(R.id.forecast_widget_root_layout, "setBackgroundResource", R.drawable.scheme_bg_white);
            remoteViews.setTextColor(R.id.placeName, ContextCompat.getColor(context, R.color.black_171));

            remoteViews.setTextColor(R.id.hour_1_temp, ContextCompat.getColor(context, R.color.black_171));
            remoteViews.setTextColor(R.id.hour_2_temp, ContextCompat.getColor(context, R.color.black_171));
            remoteViews.setTextColor(R.id.hour_3_temp, ContextCompat.getColor(context, R.color.black_171));
            remoteViews.setTextColor(R.id.hour_4_temp, ContextCompat.getColor(context, R.color.black_171));
            remoteViews.setTextColor(R.id.hour_5_temp, ContextCompat.getColor(context, R.color.black_171));

            remoteViews.setTextColor(R.id.hour_1_name, ContextCompat.getColor(context, R.color.black_5A6));
            remoteViews.setTextColor(R.id.hour_2_name, ContextCompat.getColor(context, R.color.black_5A6));
            remoteViews.setTextColor(R.id.hour_3_name, ContextCompat.getColor(context, R.color.black_5A6));
            remoteViews.setTextColor(R.id.hour_4_name, ContextCompat.getColor(context, R.color.black_5A6));
            remoteViews.setTextColor(R.id.hour_5_name, ContextCompat.getColor(context, R.color.black_5A6));

            remoteViews.setTextColor(R.id.widgetError, ContextCompat.getColor(context, R.color.black_5A6));
            // Highlight backgrounds on columns 2 and 4 are set for size 0 (else branch) and size
            // 2, but not for size 1. Only size 2 also restyles its extra rows and swaps the
            // humidity and wind icons to match the background.
            if (size == 1 || size == 2) {
                if (size == 2) {
                    //currentWeather
                    remoteViews.setInt(R.id.hour_2_layout, "setBackgroundResource", R.drawable.widget_light_highlight);
                    remoteViews.setInt(R.id.hour_4_layout, "setBackgroundResource", R.drawable.widget_light_highlight);
                    remoteViews.setTextColor(R.id.currentTemp, ContextCompat.getColor(context, R.color.black_171));
                    remoteViews.setTextColor(R.id.currentCondition, ContextCompat.getColor(context, R.color.black_171));

                    remoteViews.setTextColor(R.id.hour_1_w, ContextCompat.getColor(context, R.color.black_5A6));
                    remoteViews.setTextColor(R.id.hour_2_w, ContextCompat.getColor(context, R.color.black_5A6));
                    remoteViews.setTextColor(R.id.hour_3_w, ContextCompat.getColor(context, R.color.black_5A6));
                    remoteViews.setTextColor(R.id.hour_4_w, ContextCompat.getColor(context, R.color.black_5A6));
                    remoteViews.setTextColor(R.id.hour_5_w, ContextCompat.getColor(context, R.color.black_5A6));

                    remoteViews.setTextColor(R.id.hour_1_h, ContextCompat.getColor(context, R.color.black_5A6));
                    remoteViews.setTextColor(R.id.hour_2_h, ContextCompat.getColor(context, R.color.black_5A6));
                    remoteViews.setTextColor(R.id.hour_3_h, ContextCompat.getColor(context, R.color.black_5A6));
                    remoteViews.setTextColor(R.id.hour_4_h, ContextCompat.getColor(context, R.color.black_5A6));
                    remoteViews.setTextColor(R.id.hour_5_h, ContextCompat.getColor(context, R.color.black_5A6));

                    remoteViews.setImageViewResource(R.id.hour_1_h_icon, R.drawable.ic_widget_humidity_bold);
                    remoteViews.setImageViewResource(R.id.hour_2_h_icon, R.drawable.ic_widget_humidity_bold);
                    remoteViews.setImageViewResource(R.id.hour_3_h_icon, R.drawable.ic_widget_humidity_bold);
                    remoteViews.setImageViewResource(R.id.hour_4_h_icon, R.drawable.ic_widget_humidity_bold);
                    remoteViews.setImageViewResource(R.id.hour_5_h_icon, R.drawable.ic_widget_humidity_bold);

                    remoteViews.setImageViewResource(R.id.hour_1_w_icon, R.drawable.ic_widget_wind_bold);
                    remoteViews.setImageViewResource(R.id.hour_2_w_icon, R.drawable.ic_widget_wind_bold);
                    remoteViews.setImageViewResource(R.id.hour_3_w_icon, R.drawable.ic_widget_wind_bold);
                    remoteViews.setImageViewResource(R.id.hour_4_w_icon, R.drawable.ic_widget_wind_bold);
                    remoteViews.setImageViewResource(R.id.hour_5_w_icon, R.drawable.ic_widget_wind_bold);
                }
            } else {
                remoteViews.setInt(R.id.hour_2_layout, "setBackgroundResource", R.drawable.widget_light_highlight);
                remoteViews.setInt(R.id.hour_4_layout, "setBackgroundResource", R.drawable.widget_light_highlight);
            }

        } else if (colorScheme == WidgetConfigActivity.WIDGET_CONFIG_COLOR_SCHEME_BLUE || colorScheme == WidgetConfigActivity.WIDGET_CONFIG_COLOR_SCHEME_AUTO) {
            //dark background widget
            remoteViews.setInt(R.id.forecast_widget_root_layout, "setBackgroundResource", R.drawable.scheme_bg_blue);
            remoteViews.setTextColor(R.id.placeName, ContextCompat.getColor(context, R.color.widget_bg_white));

            remoteViews.setTextColor(R.id.hour_1_temp, ContextCompat.getColor(context, R.color.widget_bg_white));
            remoteViews.setTextColor(R.id.hour_2_temp, ContextCompat.getColor(context, R.color.widget_bg_white));
            remoteViews.setTextColor(R.id.hour_3_temp, ContextCompat.getColor(context, R.color.widget_bg_white));
            remoteViews.setTextColor(R.id.hour_4_temp, ContextCompat.getColor(context, R.color.widget_bg_white));
            remoteViews.setTextColor(R.id.hour_5_temp, ContextCompat.getColor(context, R.color.widget_bg_white));

            remoteViews.setTextColor(R.id.hour_1_name, ContextCompat.getColor(context, R.color.gray_AF));
            remoteViews.setTextColor(R.id.hour_2_name, ContextCompat.getColor(context, R.color.gray_AF));
            remoteViews.setTextColor(R.id.hour_3_name, ContextCompat.getColor(context, R.color.gray_AF));
            remoteViews.setTextColor(R.id.hour_4_name, ContextCompat.getColor(context, R.color.gray_AF));
            remoteViews.setTextColor(R.id.hour_5_name, ContextCompat.getColor(context, R.color.gray_AF));

            remoteViews.setTextColor(R.id.widgetError, ContextCompat.getColor(context, R.color.gray_AF));
            // Mirrors the light-scheme branch with dark highlights, white and gray text, and light
            // icon variants. The same size rules apply: size 0 and size 2 get highlights and size
            // 1 does not.
            if (size == 1 || size == 2) {
                if (size == 2) {
                    //currentWeather
                    remoteViews.setInt(R.id.hour_2_layout, "setBackgroundResource", R.drawable.widget_dark_highlight);
                    remoteViews.setInt(R.id.hour_4_layout, "setBackgroundResource", R.drawable.widget_dark_highlight);

                    remoteViews.setTextColor(R.id.currentTemp, ContextCompat.getColor(context, R.color.widget_bg_white));
                    remoteViews.setTextColor(R.id.currentCondition, ContextCompat.getColor(context, R.color.widget_bg_white));

                    remoteViews.setTextColor(R.id.hour_1_w, ContextCompat.getColor(context, R.color.gray_AF));
                    remoteViews.setTextColor(R.id.hour_2_w, ContextCompat.getColor(context, R.color.gray_AF));
                    remoteViews.setTextColor(R.id.hour_3_w, ContextCompat.getColor(context, R.color.gray_AF));
                    remoteViews.setTextColor(R.id.hour_4_w, ContextCompat.getColor(context, R.color.gray_AF));
                    remoteViews.setTextColor(R.id.hour_5_w, ContextCompat.getColor(context, R.color.gray_AF));

                    remoteViews.setTextColor(R.id.hour_1_h, ContextCompat.getColor(context, R.color.gray_AF));
                    remoteViews.setTextColor(R.id.hour_2_h, ContextCompat.getColor(context, R.color.gray_AF));
                    remoteViews.setTextColor(R.id.hour_3_h, ContextCompat.getColor(context, R.color.gray_AF));
                    remoteViews.setTextColor(R.id.hour_4_h, ContextCompat.getColor(context, R.color.gray_AF));
                    remoteViews.setTextColor(R.id.hour_5_h, ContextCompat.getColor(context, R.color.gray_AF));

                    remoteViews.setImageViewResource(R.id.hour_1_h_icon, R.drawable.ic_widget_humidity_light);
                    remoteViews.setImageViewResource(R.id.hour_2_h_icon, R.drawable.ic_widget_humidity_light);
                    remoteViews.setImageViewResource(R.id.hour_3_h_icon, R.drawable.ic_widget_humidity_light);
                    remoteViews.setImageViewResource(R.id.hour_4_h_icon, R.drawable.ic_widget_humidity_light);
                    remoteViews.setImageViewResource(R.id.hour_5_h_icon, R.drawable.ic_widget_humidity_light);

                    remoteViews.setImageViewResource(R.id.hour_1_w_icon, R.drawable.ic_widget_wind_light);
                    remoteViews.setImageViewResource(R.id.hour_2_w_icon, R.drawable.ic_widget_wind_light);
                    remoteViews.setImageViewResource(R.id.hour_3_w_icon, R.drawable.ic_widget_wind_light);
                    remoteViews.setImageViewResource(R.id.hour_4_w_icon, R.drawable.ic_widget_wind_light);
                    remoteViews.setImageViewResource(R.id.hour_5_w_icon, R.drawable.ic_widget_wind_light);
                }
            } else {
                remoteViews.setInt(R.id.hour_2_layout, "setBackgroundResource", R.drawable.widget_dark_highlight);
                remoteViews.setInt(R.id.hour_4_layout, "setBackgroundResource", R.drawable.widget_dark_highlight);
            }
        }
        // Pushes once after restyling, so colors apply even when the scheme value matched neither
        // branch.
        notifyWidgetOfUpdate(context);
    }

    /**
     * Writes one forecast into column index, mapping 0–4 to hour_1…hour_5. Each of the parallel
     * switches sends any other index to column 5, so an out-of-range index overwrites the last
     * column instead of failing.
     */
    public final void populateHourColumn(int index, Context context, HourlyForecast m) {
        int tempViewID;
        switch (index) {
            case 0:
                tempViewID = R.id.hour_1_temp;
                break;
            case 1:
                tempViewID = R.id.hour_2_temp;
                break;
            case 2:
                tempViewID = R.id.hour_3_temp;
                break;
            case 3:
                tempViewID = R.id.hour_4_temp;
                break;
            default:
                tempViewID = R.id.hour_5_temp;
                break;
        }

        Units u = BaronForecast.getInstance().getTemperatureUnits();
        // A missing temperature shows "--" so an old value is not left in the column. Present
        // values round to whole degrees in the user's chosen unit.
        if (m.temperature != null) {
            String hourTemp = Math.round(m.temperature.getValue(u, u)) + "º";
            remoteViews.setTextViewText(tempViewID, hourTemp);
        } else {
            remoteViews.setTextViewText(tempViewID, "--");
        }

        int hourNameID;
        switch (index) {
            case 0:
                hourNameID = R.id.hour_1_name;
                break;
            case 1:
                hourNameID = R.id.hour_2_name;
                break;
            case 2:
                hourNameID = R.id.hour_3_name;
                break;
            case 3:
                hourNameID = R.id.hour_4_name;
                break;
            default:
                hourNameID = R.id.hour_5_name;
                break;
        }

        // Formats the start hour as "h a" in the location's own time zone with US locale; for
        // example, 15:00 local becomes "3 PM" whatever the device's zone or language. A missing
        // start shows "---".
        if (m.validBegin != null) {
            DateFormat dateFormat = new SimpleDateFormat("h a", Locale.US);
            dateFormat.setTimeZone(location.getTimezone());
            String hourName = dateFormat.format(m.validBegin);
            remoteViews.setTextViewText(hourNameID, hourName);
        } else {
            remoteViews.setTextViewText(hourNameID, "---");
        }

        int iconID;
        switch (index) {
            case 0:
                iconID = R.id.hour_1_icon;
                break;
            case 1:
                iconID = R.id.hour_2_icon;
                break;
            case 2:
                iconID = R.id.hour_3_icon;
                break;
            case 3:
                iconID = R.id.hour_4_icon;
                break;
            default:
                iconID = R.id.hour_5_icon;
                break;
        }

        try {
            // The night icon variant is chosen when the forecast hour is not in daylight. A -1
            // result or an exception hides the icon, the same as for the current icon.
            int id = ImageUtil.getSybeMexIcon(m.weatherCodeValue, !m.daylight);
            if (id != -1) {
                remoteViews.setImageViewResource(iconID, id);
            }
            remoteViews.setViewVisibility(iconID, id != -1 ? View.VISIBLE : View.INVISIBLE);
        } catch (Exception e) {
            remoteViews.setViewVisibility(iconID, View.INVISIBLE);
        }

        // Precipitation and wind rows exist only in the size 2 layout, so smaller sizes skip these
        // view IDs entirely.
        if (size == 2) {
            int pofID;
            switch (index) {
                case 0:
                    pofID = R.id.hour_1_h;
                    break;
                case 1:
                    pofID = R.id.hour_2_h;
                    break;
                case 2:
                    pofID = R.id.hour_3_h;
                    break;
                case 3:
                    pofID = R.id.hour_4_h;
                    break;
                default:
                    pofID = R.id.hour_5_h;
                    break;
            }
            if (m.precipitationProbability != null) {
                // Probability is rounded to the nearest ten percent: 34 gives 3.4, which rounds to
                // 3 and shows "30%", while 35 gives 3.5, which rounds to 4 and shows "40%".
                String precip = Math.round(m.precipitationProbability.getSourceValue() / 10d) * 10 + "%";
                remoteViews.setTextViewText(pofID, precip);
            } else {
                remoteViews.setTextViewText(pofID, "--");
            }

            int windID;
            switch (index) {
                case 0:
                    windID = R.id.hour_1_w;
                    break;
                case 1:
                    windID = R.id.hour_2_w;
                    break;
                case 2:
                    windID = R.id.hour_3_w;
                    break;
                case 3:
                    windID = R.id.hour_4_w;
                    break;
                default:
                    windID = R.id.hour_5_w;
                    break;
            }

            // Same wind formatting as the current-conditions cell: "calm" for zero, a pad space
            // for single digits, truncation rather than rounding, and a compass direction only for
            // non-zero speeds.
            if (m.windSpeed != null) {
                Units w = BaronForecast.getInstance().getWindUnits();
                float windVal = (float) m.windSpeed.getValue(w, w);
                String windValString;
                if (windVal == 0) {
                    windValString = context.getResources().getString(R.string.calm);
                } else if (windVal < 10f) {
                    windValString = " " + (int) windVal;
                } else {
                    windValString = "" + (int) windVal;
                }
                String windText = windValString;
                if (windVal != 0 && m.windDirection != null) {
                    windText = windText + " " + UnitConverter.degreesToCompass(m.windDirection.getSourceValue());
                }
                remoteViews.setTextViewText(windID, windText);
            } else {
                remoteViews.setTextViewText(windID, "--");
            }
        }
    }

    @Override
    public boolean isEmptyData() {
        // True when there is no location or no hourly forecasts at all. A list with one to four
        // entries counts as data, even though updateWeatherView fills columns only from five.
        return location == null || location.getHourlyForecasts() == null || location.getHourlyForecasts().isEmpty();
    }
}
