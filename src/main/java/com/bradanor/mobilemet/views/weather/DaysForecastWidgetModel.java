/*
 * Fills a home-screen widget's RemoteViews with a seven-slot daily forecast for one location, in
 * three sizes that decide which extra rows (precipitation or humidity, wind, a current-conditions
 * header) get written. The constructor loads the location for the widget id and writes
 * placeholders when none is found. updateWeatherView then clears any error, sets the place name,
 * drops forecasts whose start dates repeat, and hands seven unique days to updateDayView. When the
 * first day has already ended, slot one shows current conditions instead. clearError,
 * displayError, updateColorScheme and updateWeatherView each end by pushing the edited RemoteViews
 * to AppWidgetManager; updateDayView, updatePlaceName and setDefaultStrings only edit it and need
 * a later push.
 */
package com.bradanor.mobilemet.views.weather;

import android.annotation.SuppressLint;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import com.bradanor.mobilemet.R;
import com.bradanor.mobilemet.activities.widgets.BigForecastDaysWidgetConfigActivity;
import com.bradanor.mobilemet.activities.widgets.MidiForecastDaysWidgetConfigActivity;
import com.bradanor.mobilemet.activities.widgets.SmallForecastDaysWidgetConfigActivity;
import com.bradanor.mobilemet.activities.widgets.WidgetConfigActivity;
import com.bradanor.mobilemet.modules.application.controllers.TabController;
import com.bradanor.velocityweather.Core.Models.Forecasts.DailyForecast;
import com.bradanor.velocityweather.Core.Models.Observation.Condition;
import com.bradanor.velocityweather.Core.Units;
import com.bradanor.velocityweather.Utilities.UnitConverter;
import com.sybemex.forecastsdk.controllers.BaronForecast;
import com.sybemex.forecastsdk.models.BSWeatherLocationModel;
import com.sybemex.forecastsdk.utils.ImageUtil;

import text.TextBuilder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The size value set in the constructor drives every layout choice. updateDayView writes
 * precipitation rows only for BIG or SMALL. setDefaultStrings and updateColorScheme treat any
 * value other than MIDI or BIG like SMALL. configClass treats any value other than SMALL or MIDI
 * like BIG.
 */
public class DaysForecastWidgetModel extends ForecastWidgetModel {
    /**
     * SMALL writes the per-day percentage row. MIDI writes neither percentage nor wind. BIG writes
     * both, plus the current temperature, condition text and icon header.
     */
    public static final int BIG = 2;
    public static final int MIDI = 1;
    public static final int SMALL = 0;

    /**
     * The fields are assigned before anything else runs, because setDefaultStrings reads size and
     * remoteViews. The RemoteViews passed in is the object every later method edits and pushes.
     * The caller must push it afterwards for the placeholders to appear.
     */
    public DaysForecastWidgetModel(Context context, final int WIDGET_ID, final RemoteViews mRemoteViews, final int size) {
        this.widgetID = WIDGET_ID;
        remoteViews = mRemoteViews;
        this.size = size;
        // location is tested only after this load call. If it is still null, every day slot gets
        // placeholder text and hidden icons instead of whatever the layout held.
        loadedFromPref = loadLocationForWidgetID(context);
        if (location == null) {
            setDefaultStrings();
        }
    }

    @SuppressLint("SimpleDateFormat")
    public final void updateDayView(final int dayNumber, final Context context, final DailyForecast dailyForecast) {
        final int layoutId;
        switch (dayNumber) {
            case 0:
                layoutId = R.id.day_1_layout;
                break;
            case 1:
                layoutId = R.id.day_2_layout;
                break;
            case 2:
                layoutId = R.id.day_3_layout;
                break;
            case 3:
                layoutId = R.id.day_4_layout;
                break;
            case 4:
                layoutId = R.id.day_5_layout;
                break;
            case 5:
                layoutId = R.id.day_6_layout;
                break;
            default:
                layoutId = R.id.day_7_layout;
                break;
        }
        // GONE removes the slot from the layout so the remaining slots close the gap. The early
        // return leaves that slot's inner views with whatever they held before.
        if (dailyForecast == null) {
            remoteViews.setViewVisibility(layoutId, View.GONE);
            return;
        }
        // The slot is made visible again because an earlier call with a null forecast may have
        // hidden it.
        remoteViews.setViewVisibility(layoutId, View.VISIBLE);
        final int tempId;
        switch (dayNumber) {
            case 0:
                tempId = R.id.day_1_temp;
                break;
            case 1:
                tempId = R.id.day_2_temp;
                break;
            case 2:
                tempId = R.id.day_3_temp;
                break;
            case 3:
                tempId = R.id.day_4_temp;
                break;
            case 4:
                tempId = R.id.day_5_temp;
                break;
            case 5:
                tempId = R.id.day_6_temp;
                break;
            default:
                tempId = R.id.day_7_temp;
                break;
        }
        // The temperature is converted to the user's chosen units from the BaronForecast singleton
        // and rounded half up. For example, 21.5 becomes 22 and -2.5 becomes -2, then the suffix
        // character is appended.
        final Units temperatureUnits = BaronForecast.getInstance().getTemperatureUnits();
        // Without a daytime forecast the slot shows "--". Any missing forecast part below likewise
        // falls back to dashes or a hidden view, not to an empty string.
        final String temperature = dailyForecast.daytimeForecast != null ? Math.round(dailyForecast.daytimeForecast.temperature.getValue(temperatureUnits, temperatureUnits)) + "\u00ba" : "--";
        remoteViews.setTextViewText(tempId, temperature);
        final int nameId;
        switch (dayNumber) {
            case 0:
                nameId = R.id.day_1_name;
                break;
            case 1:
                nameId = R.id.day_2_name;
                break;
            case 2:
                nameId = R.id.day_3_name;
                break;
            case 3:
                nameId = R.id.day_4_name;
                break;
            case 4:
                nameId = R.id.day_5_name;
                break;
            case 5:
                nameId = R.id.day_6_name;
                break;
            default:
                nameId = R.id.day_7_name;
                break;
        }
        // The weekday comes from the start time, formatted in the location's timezone, not the
        // device's. For example, 23:00 UTC on a Monday prints "Tue" for a zone at UTC+2. Locale.US
        // keeps the abbreviations in English, matching the fixed names in setDefaultStrings.
        if (dailyForecast.daytimeForecast != null && dailyForecast.daytimeForecast.validBegin != null) {
            @SuppressLint("SimpleDateFormat") final DateFormat dateFormat = new SimpleDateFormat("EEE", Locale.US);
            dateFormat.setTimeZone(location.getTimezone());
            remoteViews.setTextViewText(nameId, dateFormat.format(dailyForecast.daytimeForecast.validBegin));
        } else {
            // Three dashes mark a missing start date, unlike the two dashes used for missing
            // numbers.
            remoteViews.setTextViewText(nameId, "---");
        }
        final int iconId;
        switch (dayNumber) {
            case 0:
                iconId = R.id.day_1_icon;
                break;
            case 1:
                iconId = R.id.day_2_icon;
                break;
            case 2:
                iconId = R.id.day_3_icon;
                break;
            case 3:
                iconId = R.id.day_4_icon;
                break;
            case 4:
                iconId = R.id.day_5_icon;
                break;
            case 5:
                iconId = R.id.day_6_icon;
                break;
            default:
                iconId = R.id.day_7_icon;
                break;
        }

        // The icon lookup returns -1 when it has no icon for the code, and the icon is then
        // hidden. The second argument is always false for day slots. Any exception from the lookup
        // also hides the icon. INVISIBLE keeps the icon's space, so the text columns stay aligned
        // across slots.
        if (dailyForecast.daytimeForecast != null) {
            try {
                final int weatherIcon = ImageUtil.getSybeMexIcon(dailyForecast.daytimeForecast.weatherCodeValue, false);
                if (weatherIcon != -1) {
                    remoteViews.setImageViewResource(iconId, weatherIcon);
                }
                remoteViews.setViewVisibility(iconId, (weatherIcon == -1) ? View.INVISIBLE : View.VISIBLE);
                remoteViews.setImageViewResource(iconId, weatherIcon);
            } catch (final Exception e) {
                remoteViews.setViewVisibility(iconId, View.INVISIBLE);
            }
        } else {
            remoteViews.setViewVisibility(iconId, View.INVISIBLE);
        }

        // In day slots the view with the _h id shows precipitation probability, taken as its
        // source value with no unit conversion and rounded half up. For example, 34.6 becomes
        // "35%".
        if (size == BIG || size == SMALL) {
            final int humId;
            switch (dayNumber) {
                case 0:
                    humId = R.id.day_1_h;
                    break;
                case 1:
                    humId = R.id.day_2_h;
                    break;
                case 2:
                    humId = R.id.day_3_h;
                    break;
                case 3:
                    humId = R.id.day_4_h;
                    break;
                case 4:
                    humId = R.id.day_5_h;
                    break;
                case 5:
                    humId = R.id.day_6_h;
                    break;
                default:
                    humId = R.id.day_7_h;
                    break;
            }
            if (dailyForecast.daytimeForecast != null && dailyForecast.daytimeForecast.precipitationProbability != null) {
                final String chance = Math.round(dailyForecast.daytimeForecast.precipitationProbability.getSourceValue()) + "%";
                remoteViews.setTextViewText(humId, chance);
            } else {
                remoteViews.setTextViewText(humId, "--");
            }
        }

        // Wind is written only for BIG.
        if (size == BIG) {
            final int windId;
            switch (dayNumber) {
                case 0:
                    windId = R.id.day_1_w;
                    break;
                case 1:
                    windId = R.id.day_2_w;
                    break;
                case 2:
                    windId = R.id.day_3_w;
                    break;
                case 3:
                    windId = R.id.day_4_w;
                    break;
                case 4:
                    windId = R.id.day_5_w;
                    break;
                case 5:
                    windId = R.id.day_6_w;
                    break;
                default:
                    windId = R.id.day_7_w;
                    break;
            }
            if (dailyForecast.daytimeForecast != null && dailyForecast.daytimeForecast.windSpeed != null) {
                final Units windUnits = BaronForecast.getInstance().getWindUnits();
                // Wind speed is converted to the user's chosen units, then truncated by the int
                // cast rather than rounded.
                final float windSpeed = (float) dailyForecast.daytimeForecast.windSpeed.getValue(windUnits, windUnits);
                String wind;
                // A speed of exactly 0 shows the localized calm string. Speeds below 10 get a
                // leading space, so 7.9 shows as " 7", while 12.3 shows as "12"; this keeps one-
                // and two-digit values the same width.
                if (windSpeed == 0) {
                    wind = context.getResources().getString(R.string.calm);
                } else if (windSpeed < 10) {
                    wind = " " + (int) windSpeed;
                } else {
                    wind = "" + (int) windSpeed;
                }
                // A compass direction made from the source-value degrees is added only when the
                // speed is not zero. A calm reading therefore never carries a direction, even when
                // one is present.
                if (windSpeed != 0 && dailyForecast.daytimeForecast.windDirection != null) {
                    wind = TextBuilder.startBuilder(wind, " ").append(UnitConverter.degreesToCompass(dailyForecast.daytimeForecast.windDirection.getSourceValue())).toString();
                }
                remoteViews.setTextViewText(windId, wind);
            } else {
                remoteViews.setTextViewText(windId, "--");
            }
        }
    }

    @Override
    public void clearError(final Context context) {

        remoteViews.setViewVisibility(R.id.weatherLayout, View.VISIBLE);

        remoteViews.setViewVisibility(R.id.widgetError, View.INVISIBLE);
        remoteViews.setTextViewText(R.id.widgetError, "");

        notifyWidgetOfUpdate(context);
    }

    @Override
    public void displayError(final Context context, final String errorString) {

        remoteViews.setViewVisibility(R.id.weatherLayout, View.INVISIBLE);

        remoteViews.setViewVisibility(R.id.widgetError, View.VISIBLE);

        remoteViews.setTextViewText(R.id.placeName, "Error");
        remoteViews.setTextViewText(R.id.widgetError, errorString);

        notifyWidgetOfUpdate(context);
    }

    @Override
    public boolean isEmptyData() {
        return location == null || location.getDailyForecasts() == null || location.getDailyForecasts().isEmpty();
    }

    @Override
    public void notifyWidgetOfUpdate(final Context context) {
        AppWidgetManager.getInstance(context).updateAppWidget(widgetID, remoteViews);
    }

    @Override
    public void setDefaultStrings() {

        remoteViews.setViewVisibility(R.id.day_1_icon, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.day_2_icon, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.day_3_icon, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.day_4_icon, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.day_5_icon, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.day_6_icon, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.day_7_icon, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.currentIcon, View.INVISIBLE);

        remoteViews.setTextViewText(R.id.day_1_temp, "--");
        remoteViews.setTextViewText(R.id.day_2_temp, "--");
        remoteViews.setTextViewText(R.id.day_3_temp, "--");
        remoteViews.setTextViewText(R.id.day_4_temp, "--");
        remoteViews.setTextViewText(R.id.day_5_temp, "--");
        remoteViews.setTextViewText(R.id.day_6_temp, "--");
        remoteViews.setTextViewText(R.id.day_7_temp, "--");

        // These names are fixed from Sunday to Saturday and ignore the real date and timezone.
        // updateDayView replaces them once there is data.
        remoteViews.setTextViewText(R.id.day_1_name, "Sun");
        remoteViews.setTextViewText(R.id.day_2_name, "Mon");
        remoteViews.setTextViewText(R.id.day_3_name, "Tue");
        remoteViews.setTextViewText(R.id.day_4_name, "Wed");
        remoteViews.setTextViewText(R.id.day_5_name, "Thu");
        remoteViews.setTextViewText(R.id.day_6_name, "Fri");
        remoteViews.setTextViewText(R.id.day_7_name, "Sat");

        // SMALL, and any size other than MIDI or BIG, gets dashed percentage rows. MIDI gets no
        // extra rows. BIG also blanks the current temperature and condition text and dashes both
        // the percentage and wind rows.
        if (size != MIDI && size != BIG) {
            remoteViews.setTextViewText(R.id.day_1_h, "--");
            remoteViews.setTextViewText(R.id.day_2_h, "--");
            remoteViews.setTextViewText(R.id.day_3_h, "--");
            remoteViews.setTextViewText(R.id.day_4_h, "--");
            remoteViews.setTextViewText(R.id.day_5_h, "--");
            remoteViews.setTextViewText(R.id.day_6_h, "--");
            remoteViews.setTextViewText(R.id.day_7_h, "--");
        } else {
            if (size == BIG) {
                remoteViews.setTextViewText(R.id.currentTemp, "--");
                remoteViews.setTextViewText(R.id.currentCondition, "");

                remoteViews.setTextViewText(R.id.day_1_h, "--");
                remoteViews.setTextViewText(R.id.day_2_h, "--");
                remoteViews.setTextViewText(R.id.day_3_h, "--");
                remoteViews.setTextViewText(R.id.day_4_h, "--");
                remoteViews.setTextViewText(R.id.day_5_h, "--");
                remoteViews.setTextViewText(R.id.day_6_h, "--");
                remoteViews.setTextViewText(R.id.day_7_h, "--");

                remoteViews.setTextViewText(R.id.day_1_w, "--");
                remoteViews.setTextViewText(R.id.day_2_w, "--");
                remoteViews.setTextViewText(R.id.day_3_w, "--");
                remoteViews.setTextViewText(R.id.day_4_w, "--");
                remoteViews.setTextViewText(R.id.day_5_w, "--");
                remoteViews.setTextViewText(R.id.day_6_w, "--");
                remoteViews.setTextViewText(R.id.day_7_w, "--");
            }
        }
    }

    @Override
    public void updateColorScheme(final Context context, final int colorScheme) {
        // Night mode is read once, so both AUTO tests below use the same answer.
        final boolean isNightMode = WidgetConfigActivity.isNightMode(context);
        if (colorScheme == WidgetConfigActivity.WIDGET_CONFIG_COLOR_SCHEME_WHITE
                || (colorScheme == WidgetConfigActivity.WIDGET_CONFIG_COLOR_SCHEME_AUTO && !isNightMode)) {

            // The background is swapped with a reflected setBackgroundResource call, because
            // RemoteViews cannot take a drawable object directly.
            remoteViews.setInt(R.id.forecast_widget_root_layout, "setBackgroundResource", R.drawable.scheme_bg_white);

            remoteViews.setTextColor(R.id.placeName, ContextCompat.getColor(context, R.color.black_171));

            remoteViews.setTextColor(R.id.day_1_temp, ContextCompat.getColor(context, R.color.black_171));
            remoteViews.setTextColor(R.id.day_2_temp, ContextCompat.getColor(context, R.color.black_171));
            remoteViews.setTextColor(R.id.day_3_temp, ContextCompat.getColor(context, R.color.black_171));
            remoteViews.setTextColor(R.id.day_4_temp, ContextCompat.getColor(context, R.color.black_171));
            remoteViews.setTextColor(R.id.day_5_temp, ContextCompat.getColor(context, R.color.black_171));
            remoteViews.setTextColor(R.id.day_6_temp, ContextCompat.getColor(context, R.color.black_171));
            remoteViews.setTextColor(R.id.day_7_temp, ContextCompat.getColor(context, R.color.black_171));

            remoteViews.setTextColor(R.id.day_1_name, ContextCompat.getColor(context, R.color.black_5A6));
            remoteViews.setTextColor(R.id.day_2_name, ContextCompat.getColor(context, R.color.black_5A6));
            remoteViews.setTextColor(R.id.day_3_name, ContextCompat.getColor(context, R.color.black_5A6));
            remoteViews.setTextColor(R.id.day_4_name, ContextCompat.getColor(context, R.color.black_5A6));
            remoteViews.setTextColor(R.id.day_5_name, ContextCompat.getColor(context, R.color.black_5A6));
            remoteViews.setTextColor(R.id.day_6_name, ContextCompat.getColor(context, R.color.black_5A6));
            remoteViews.setTextColor(R.id.day_7_name, ContextCompat.getColor(context, R.color.black_5A6));

            // The error text is recoloured too, so a message shown later by displayError matches
            // the scheme.
            remoteViews.setTextColor(R.id.widgetError, ContextCompat.getColor(context, R.color.black_5A6));

            // SMALL, and any size other than MIDI or BIG, highlights slots 2, 4 and 6 to stripe
            // the rows and colours the percentage row. MIDI gets neither the stripes nor any row
            // colouring.
            if (size != MIDI && size != BIG) {
                remoteViews.setInt(R.id.day_2_layout, "setBackgroundResource", R.drawable.widget_light_highlight);
                remoteViews.setInt(R.id.day_4_layout, "setBackgroundResource", R.drawable.widget_light_highlight);
                remoteViews.setInt(R.id.day_6_layout, "setBackgroundResource", R.drawable.widget_light_highlight);

                remoteViews.setTextColor(R.id.day_1_h, ContextCompat.getColor(context, R.color.black_5A6));
                remoteViews.setTextColor(R.id.day_2_h, ContextCompat.getColor(context, R.color.black_5A6));
                remoteViews.setTextColor(R.id.day_3_h, ContextCompat.getColor(context, R.color.black_5A6));
                remoteViews.setTextColor(R.id.day_4_h, ContextCompat.getColor(context, R.color.black_5A6));
                remoteViews.setTextColor(R.id.day_5_h, ContextCompat.getColor(context, R.color.black_5A6));
                remoteViews.setTextColor(R.id.day_6_h, ContextCompat.getColor(context, R.color.black_5A6));
                remoteViews.setTextColor(R.id.day_7_h, ContextCompat.getColor(context, R.color.black_5A6));
            } else {
                // BIG gets the same stripes and percentage colouring as SMALL. It also colours the
                // header and wind rows and swaps the small percentage and wind row icons to the
                // bold variants that suit the white background.
                if (size == BIG) {
                    remoteViews.setTextColor(R.id.currentTemp, ContextCompat.getColor(context, R.color.black_171));
                    remoteViews.setTextColor(R.id.currentCondition, ContextCompat.getColor(context, R.color.black_171));

                    remoteViews.setInt(R.id.day_2_layout, "setBackgroundResource", R.drawable.widget_light_highlight);
                    remoteViews.setInt(R.id.day_4_layout, "setBackgroundResource", R.drawable.widget_light_highlight);
                    remoteViews.setInt(R.id.day_6_layout, "setBackgroundResource", R.drawable.widget_light_highlight);

                    remoteViews.setTextColor(R.id.day_1_h, ContextCompat.getColor(context, R.color.black_5A6));
                    remoteViews.setTextColor(R.id.day_2_h, ContextCompat.getColor(context, R.color.black_5A6));
                    remoteViews.setTextColor(R.id.day_3_h, ContextCompat.getColor(context, R.color.black_5A6));
                    remoteViews.setTextColor(R.id.day_4_h, ContextCompat.getColor(context, R.color.black_5A6));
                    remoteViews.setTextColor(R.id.day_5_h, ContextCompat.getColor(context, R.color.black_5A6));
                    remoteViews.setTextColor(R.id.day_6_h, ContextCompat.getColor(context, R.color.black_5A6));
                    remoteViews.setTextColor(R.id.day_7_h, ContextCompat.getColor(context, R.color.black_5A6));

                    remoteViews.setTextColor(R.id.day_1_w, ContextCompat.getColor(context, R.color.black_5A6));
                    remoteViews.setTextColor(R.id.day_2_w, ContextCompat.getColor(context, R.color.black_5A6));
                    remoteViews.setTextColor(R.id.day_3_w, ContextCompat.getColor(context, R.color.black_5A6));
                    remoteViews.setTextColor(R.id.day_4_w, ContextCompat.getColor(context, R.color.black_5A6));
                    remoteViews.setTextColor(R.id.day_5_w, ContextCompat.getColor(context, R.color.black_5A6));
                    remoteViews.setTextColor(R.id.day_6_w, ContextCompat.getColor(context, R.color.black_5A6));
                    remoteViews.setTextColor(R.id.day_7_w, ContextCompat.getColor(context, R.color.black_5A6));

                    remoteViews.setImageViewResource(R.id.day_1_h_icon, R.drawable.ic_widget_humidity_bold);
                    remoteViews.setImageViewResource(R.id.day_2_h_icon, R.drawable.ic_widget_humidity_bold);
                    remoteViews.setImageViewResource(R.id.day_3_h_icon, R.drawable.ic_widget_humidity_bold);
                    remoteViews.setImageViewResource(R.id.day_4_h_icon, R.drawable.ic_widget_humidity_bold);
                    remoteViews.setImageViewResource(R.id.day_5_h_icon, R.drawable.ic_widget_humidity_bold);
                    remoteViews.setImageViewResource(R.id.day_6_h_icon, R.drawable.ic_widget_humidity_bold);
                    remoteViews.setImageViewResource(R.id.day_7_h_icon, R.drawable.ic_widget_humidity_bold);

                    remoteViews.setImageViewResource(R.id.day_1_w_icon, R.drawable.ic_widget_wind_bold);
                    remoteViews.setImageViewResource(R.id.day_2_w_icon, R.drawable.ic_widget_wind_bold);
                    remoteViews.setImageViewResource(R.id.day_3_w_icon, R.drawable.ic_widget_wind_bold);
                    remoteViews.setImageViewResource(R.id.day_4_w_icon, R.drawable.ic_widget_wind_bold);
                    remoteViews.setImageViewResource(R.id.day_5_w_icon, R.drawable.ic_widget_wind_bold);
                    remoteViews.setImageViewResource(R.id.day_6_w_icon, R.drawable.ic_widget_wind_bold);
                    remoteViews.setImageViewResource(R.id.day_7_w_icon, R.drawable.ic_widget_wind_bold);
                }
            }
        } else if (colorScheme == WidgetConfigActivity.WIDGET_CONFIG_COLOR_SCHEME_BLUE
                || (colorScheme == WidgetConfigActivity.WIDGET_CONFIG_COLOR_SCHEME_AUTO && isNightMode)) {
            // This mirrors the white branch, using the dark highlight, light text colours, and the
            // light row icons.
            remoteViews.setInt(R.id.forecast_widget_root_layout, "setBackgroundResource", R.drawable.scheme_bg_blue);

            remoteViews.setTextColor(R.id.placeName, ContextCompat.getColor(context, R.color.widget_bg_white));

            remoteViews.setTextColor(R.id.day_1_temp, ContextCompat.getColor(context, R.color.widget_bg_white));
            remoteViews.setTextColor(R.id.day_2_temp, ContextCompat.getColor(context, R.color.widget_bg_white));
            remoteViews.setTextColor(R.id.day_3_temp, ContextCompat.getColor(context, R.color.widget_bg_white));
            remoteViews.setTextColor(R.id.day_4_temp, ContextCompat.getColor(context, R.color.widget_bg_white));
            remoteViews.setTextColor(R.id.day_5_temp, ContextCompat.getColor(context, R.color.widget_bg_white));
            remoteViews.setTextColor(R.id.day_6_temp, ContextCompat.getColor(context, R.color.widget_bg_white));
            remoteViews.setTextColor(R.id.day_7_temp, ContextCompat.getColor(context, R.color.widget_bg_white));

            remoteViews.setTextColor(R.id.day_1_name, ContextCompat.getColor(context, R.color.gray_AF));
            remoteViews.setTextColor(R.id.day_2_name, ContextCompat.getColor(context, R.color.gray_AF));
            remoteViews.setTextColor(R.id.day_3_name, ContextCompat.getColor(context, R.color.gray_AF));
            remoteViews.setTextColor(R.id.day_4_name, ContextCompat.getColor(context, R.color.gray_AF));
            remoteViews.setTextColor(R.id.day_5_name, ContextCompat.getColor(context, R.color.gray_AF));
            remoteViews.setTextColor(R.id.day_6_name, ContextCompat.getColor(context, R.color.gray_AF));
            remoteViews.setTextColor(R.id.day_7_name, ContextCompat.getColor(context, R.color.gray_AF));

            remoteViews.setTextColor(R.id.widgetError, ContextCompat.getColor(context, R.color.gray_AF));

            // The same size rules as the white branch apply: stripes and percentage colours for
            // SMALL and any unrecognised size, nothing extra for MIDI.
            if (size != MIDI && size != BIG) {
                remoteViews.setInt(R.id.day_2_layout, "setBackgroundResource", R.drawable.widget_dark_highlight);
                remoteViews.setInt(R.id.day_4_layout, "setBackgroundResource", R.drawable.widget_dark_highlight);
                remoteViews.setInt(R.id.day_6_layout, "setBackgroundResource", R.drawable.widget_dark_highlight);

                remoteViews.setTextColor(R.id.day_1_h, ContextCompat.getColor(context, R.color.gray_AF));
                remoteViews.setTextColor(R.id.day_2_h, ContextCompat.getColor(context, R.color.gray_AF));
                remoteViews.setTextColor(R.id.day_3_h, ContextCompat.getColor(context, R.color.gray_AF));
                remoteViews.setTextColor(R.id.day_4_h, ContextCompat.getColor(context, R.color.gray_AF));
                remoteViews.setTextColor(R.id.day_5_h, ContextCompat.getColor(context, R.color.gray_AF));
                remoteViews.setTextColor(R.id.day_6_h, ContextCompat.getColor(context, R.color.gray_AF));
                remoteViews.setTextColor(R.id.day_7_h, ContextCompat.getColor(context, R.color.gray_AF));
            } else {
                // BIG again also recolours the header and wind rows and swaps both row icons to
                // their light variants.
                if (size == BIG) {
                    remoteViews.setTextColor(R.id.currentTemp, ContextCompat.getColor(context, R.color.widget_bg_white));
                    remoteViews.setTextColor(R.id.currentCondition, ContextCompat.getColor(context, R.color.widget_bg_white));

                    remoteViews.setInt(R.id.day_2_layout, "setBackgroundResource", R.drawable.widget_dark_highlight);
                    remoteViews.setInt(R.id.day_4_layout, "setBackgroundResource", R.drawable.widget_dark_highlight);
                    remoteViews.setInt(R.id.day_6_layout, "setBackgroundResource", R.drawable.widget_dark_highlight);

                    remoteViews.setTextColor(R.id.day_1_h, ContextCompat.getColor(context, R.color.gray_AF));
                    remoteViews.setTextColor(R.id.day_2_h, ContextCompat.getColor(context, R.color.gray_AF));
                    remoteViews.setTextColor(R.id.day_3_h, ContextCompat.getColor(context, R.color.gray_AF));
                    remoteViews.setTextColor(R.id.day_4_h, ContextCompat.getColor(context, R.color.gray_AF));
                    remoteViews.setTextColor(R.id.day_5_h, ContextCompat.getColor(context, R.color.gray_AF));
                    remoteViews.setTextColor(R.id.day_6_h, ContextCompat.getColor(context, R.color.gray_AF));
                    remoteViews.setTextColor(R.id.day_7_h, ContextCompat.getColor(context, R.color.gray_AF));

                    remoteViews.setTextColor(R.id.day_1_w, ContextCompat.getColor(context, R.color.gray_AF));
                    remoteViews.setTextColor(R.id.day_2_w, ContextCompat.getColor(context, R.color.gray_AF));
                    remoteViews.setTextColor(R.id.day_3_w, ContextCompat.getColor(context, R.color.gray_AF));
                    remoteViews.setTextColor(R.id.day_4_w, ContextCompat.getColor(context, R.color.gray_AF));
                    remoteViews.setTextColor(R.id.day_5_w, ContextCompat.getColor(context, R.color.gray_AF));
                    remoteViews.setTextColor(R.id.day_6_w, ContextCompat.getColor(context, R.color.gray_AF));
                    remoteViews.setTextColor(R.id.day_7_w, ContextCompat.getColor(context, R.color.gray_AF));

                    remoteViews.setImageViewResource(R.id.day_1_h_icon, R.drawable.ic_widget_humidity_light);
                    remoteViews.setImageViewResource(R.id.day_2_h_icon, R.drawable.ic_widget_humidity_light);
                    remoteViews.setImageViewResource(R.id.day_3_h_icon, R.drawable.ic_widget_humidity_light);
                    remoteViews.setImageViewResource(R.id.day_4_h_icon, R.drawable.ic_widget_humidity_light);
                    remoteViews.setImageViewResource(R.id.day_5_h_icon, R.drawable.ic_widget_humidity_light);
                    remoteViews.setImageViewResource(R.id.day_6_h_icon, R.drawable.ic_widget_humidity_light);
                    remoteViews.setImageViewResource(R.id.day_7_h_icon, R.drawable.ic_widget_humidity_light);

                    remoteViews.setImageViewResource(R.id.day_1_w_icon, R.drawable.ic_widget_wind_light);
                    remoteViews.setImageViewResource(R.id.day_2_w_icon, R.drawable.ic_widget_wind_light);
                    remoteViews.setImageViewResource(R.id.day_3_w_icon, R.drawable.ic_widget_wind_light);
                    remoteViews.setImageViewResource(R.id.day_4_w_icon, R.drawable.ic_widget_wind_light);
                    remoteViews.setImageViewResource(R.id.day_5_w_icon, R.drawable.ic_widget_wind_light);
                    remoteViews.setImageViewResource(R.id.day_6_w_icon, R.drawable.ic_widget_wind_light);
                    remoteViews.setImageViewResource(R.id.day_7_w_icon, R.drawable.ic_widget_wind_light);
                }
            }
        }

        // The push runs for every scheme value, including one that matched neither branch.
        notifyWidgetOfUpdate(context);
    }

    @Override
    public void updatePlaceName() {
        final String formatted = String.format(Locale.US, "%s", location.getActualName());
        remoteViews.setTextViewText(R.id.placeName, formatted);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void updateWeatherView(final Context context) {

        // clearError runs first so the error overlay is gone before any data is drawn, and
        // updatePlaceName runs after it to overwrite the "Error" place name that displayError may
        // have left.
        clearError(context);
        updatePlaceName();

        final List<DailyForecast> forecasts = location.getDailyForecasts();

        // Keeps the first forecast for each distinct start time, in list order, and skips entries
        // without a daytime forecast or start time. The key is Date.toString, which has one-second
        // resolution. For example, entries A (Mon 06:00), B (Mon 06:00) and C (Tue 06:00) leave
        // [A, C].
        final List<String> dates = new ArrayList<>();
        final List<DailyForecast> noDupeDates = new ArrayList<>();

        for (final DailyForecast forecast1 : forecasts) {
            if (forecast1.daytimeForecast != null && forecast1.daytimeForecast.validBegin != null) {
                if (!dates.contains(forecast1.daytimeForecast.validBegin.toString())) {
                    dates.add(forecast1.daytimeForecast.validBegin.toString());
                    noDupeDates.add(forecast1);
                }
            }
        }

        // With fewer than seven unique days, no slot and no header is touched, so they keep their
        // previous or placeholder content; only the place name and the cleared error change.
        // Entries after the seventh are never shown.
        if (noDupeDates.size() >= 7) {
            // The end of the first unique day decides the layout. Date.after is strict, so the
            // switch to current conditions happens only once the current time is past that end.
            final Date fullDateFirstHour = noDupeDates.get(0).daytimeForecast.validEnd;

            final boolean currentIsFresh = new Date().after(fullDateFirstHour);

            // The first forecast day has already ended: the first slot shows the current conditions instead
            if (currentIsFresh) {
                final Condition condition = location.getCondition();

                // Without current conditions slot 1 is removed with GONE, so only slots 2 to 7
                // show.
                if (condition == null) {
                    remoteViews.setViewVisibility(R.id.day_1_layout, View.GONE);
                } else {
                    remoteViews.setViewVisibility(R.id.day_1_layout, View.VISIBLE);
                    final Units temperatureUnits = BaronForecast.getInstance().getTemperatureUnits();
                    // The current temperature is converted and rounded half up in the same way as
                    // the day slots.
                    final String temperature = Math.round(condition.temperature.getValue(temperatureUnits, temperatureUnits)) + "\u00ba";
                    remoteViews.setTextViewText(R.id.day_1_temp, temperature);

                    // The slot is labelled with today's weekday in the location's timezone, not
                    // with the ended forecast day.
                    final Date currentDate = new Date();
                    @SuppressLint("SimpleDateFormat") final DateFormat dateFormat = new SimpleDateFormat("EEE", Locale.US);
                    dateFormat.setTimeZone(location.getTimezone());
                    remoteViews.setTextViewText(R.id.day_1_name, dateFormat.format(currentDate));

                    try {
                        // Unlike the header further down, this icon lookup always passes false as
                        // its second argument.
                        final int weatherIcon = ImageUtil.getSybeMexIcon(condition.weatherCodeValue, false);
                        if (weatherIcon != -1) {
                            remoteViews.setImageViewResource(R.id.day_1_icon, weatherIcon);
                        }
                        remoteViews.setViewVisibility(R.id.day_1_icon, (weatherIcon == -1) ? View.INVISIBLE : View.VISIBLE);
                        remoteViews.setImageViewResource(R.id.day_1_icon, weatherIcon);
                    } catch (final Exception e) {
                        remoteViews.setViewVisibility(R.id.day_1_icon, View.INVISIBLE);
                    }

                    if (size == BIG || size == SMALL) {
                        // In this slot the _h view shows relative humidity from current
                        // conditions, while day slots show precipitation probability in the same
                        // view. For example, 72.4 becomes "72%".
                        if (condition.relativeHumidity != null) {
                            final String chance = Math.round(condition.relativeHumidity.getSourceValue()) + "%";
                            remoteViews.setTextViewText(R.id.day_1_h, chance);
                        } else {
                            remoteViews.setTextViewText(R.id.day_1_h, "--");
                        }
                    }

                    if (size == BIG) {
                        // Wind text follows the same rules as in updateDayView: calm at exactly 0,
                        // a leading space below 10, truncation, and a direction only when the
                        // speed is not zero.
                        if (condition.windSpeed != null) {
                            final Units windUnits = BaronForecast.getInstance().getWindUnits();
                            final float windSpeed = (float) condition.windSpeed.getValue(windUnits, windUnits);
                            String wind;
                            if (windSpeed == 0)
                                wind = context.getResources().getString(R.string.calm);
                            else if (windSpeed < 10)
                                wind = " " + (int) windSpeed;
                            else
                                wind = "" + (int) windSpeed;

                            if (windSpeed != 0 && condition.windDirection != null) {
                                wind = TextBuilder.startBuilder(wind, " ").append(UnitConverter.degreesToCompass(condition.windDirection.getSourceValue())).toString();
                            }
                            remoteViews.setTextViewText(R.id.day_1_w, wind);
                        } else {
                            remoteViews.setTextViewText(R.id.day_1_w, "--");
                        }
                    }
                }

                // With the current conditions in slot 1 in place of the ended first day, unique
                // days 1 to 6 fill slots 2 to 7.
                updateDayView(1, context, noDupeDates.get(1));
                updateDayView(2, context, noDupeDates.get(2));
                updateDayView(3, context, noDupeDates.get(3));
                updateDayView(4, context, noDupeDates.get(4));
                updateDayView(5, context, noDupeDates.get(5));
                updateDayView(6, context, noDupeDates.get(6));

            } else {
                // The first day has not ended, so the seven unique days fill slots 1 to 7 in
                // order. The size check above keeps indexes 0 to 6 in bounds.
                updateDayView(0, context, noDupeDates.get(0));
                updateDayView(1, context, noDupeDates.get(1));
                updateDayView(2, context, noDupeDates.get(2));
                updateDayView(3, context, noDupeDates.get(3));
                updateDayView(4, context, noDupeDates.get(4));
                updateDayView(5, context, noDupeDates.get(5));
                updateDayView(6, context, noDupeDates.get(6));
            }
            // The BIG header is refreshed only inside the seven-day branch. With no current
            // conditions it keeps its previous values.
            if (size == BIG) {
                final Condition condition = location.getCondition();
                if (condition != null) {

                    final Units temperatureUnits = BaronForecast.getInstance().getTemperatureUnits();
                    final String temperature = Math.round(condition.temperature.getValue(temperatureUnits, temperatureUnits)) + "\u00ba";
                    remoteViews.setTextViewText(R.id.currentTemp, temperature);
                    remoteViews.setTextViewText(R.id.currentCondition, condition.weatherCodeText);

                    try {
                        // The header icon passes the negation of daylight as the second argument,
                        // while the day slots always pass false. The header can therefore show a
                        // different icon for the same code.
                        final int weatherIcon = ImageUtil.getSybeMexIcon(condition.weatherCodeValue, !condition.daylight);
                        if (weatherIcon != -1) {
                            remoteViews.setImageViewResource(R.id.currentIcon, weatherIcon);
                        }
                        remoteViews.setViewVisibility(R.id.currentIcon, (weatherIcon == -1) ? View.INVISIBLE : View.VISIBLE);
                    } catch (final Exception e) {
                        remoteViews.setViewVisibility(R.id.currentIcon, View.INVISIBLE);
                    }
                }
            }
        }

        // The final push shows the filled slots; it also runs when fewer than seven unique days
        // left the slots untouched.
        notifyWidgetOfUpdate(context);
    }

    @Override
    public List<BSWeatherLocationModel.BSWeatherType> weatherType() {
        return List.of(BSWeatherLocationModel.BSWeatherType.DAILY_FORECAST, BSWeatherLocationModel.BSWeatherType.CURRENT_CONDITIONS);
    }

    @Override
    public Class<?> configClass() {
        if (size == SMALL)
            return SmallForecastDaysWidgetConfigActivity.class;
        else if (size == MIDI)
            return MidiForecastDaysWidgetConfigActivity.class;
        else
            return BigForecastDaysWidgetConfigActivity.class;
    }

    @Override
    public int deepLinkType() {
        return WIDGET_TYPE_DAYS;
    }

    @Override
    public TabController.TabType tab() {
        return TabController.TabType.STD_TILES;
    }
}
