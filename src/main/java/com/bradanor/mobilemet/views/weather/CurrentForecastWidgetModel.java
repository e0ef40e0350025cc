/*
 * Fills a home-screen widget that shows current weather conditions for one saved location, in
 * three layouts picked by the inherited integer size (0, 1 or 2). The constructor loads the
 * widget's location and writes placeholder text when none is found. updateWeatherView copies
 * values from the location's Condition and point queries into the shared RemoteViews, and
 * updateColorScheme restyles the same views for a white or blue theme. Every change is only staged
 * in remoteViews until notifyWidgetOfUpdate hands the whole set to AppWidgetManager under
 * widgetID, which most public methods do as their last step.
 */
package com.bradanor.mobilemet.views.weather;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import com.bradanor.mobilemet.R;
import com.bradanor.mobilemet.activities.widgets.BigForecastCurrentWidgetConfigActivity;
import com.bradanor.mobilemet.activities.widgets.MidiForecastCurrentWidgetConfigActivity;
import com.bradanor.mobilemet.activities.widgets.SmallForecastCurrentWidgetConfigActivity;
import com.bradanor.mobilemet.activities.widgets.WidgetConfigActivity;
import com.bradanor.mobilemet.modules.application.controllers.TabController;
import com.bradanor.velocityweather.Core.Models.Observation.Condition;
import com.bradanor.velocityweather.Core.Models.PointQuery.NumericPointQuery;
import com.bradanor.velocityweather.Core.Models.PointQuery.PointQuery;
import com.bradanor.velocityweather.Core.Models.PointQuery.TextPointQuery;
import com.bradanor.velocityweather.Core.Units;
import com.bradanor.velocityweather.Utilities.UnitConverter;
import com.sybemex.forecastsdk.controllers.BaronForecast;
import com.sybemex.forecastsdk.models.BSWeatherLocationModel;
import com.sybemex.forecastsdk.utils.ImageUtil;

import java.util.Objects;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Current-conditions widget model: size 0 writes only the core fields, size 1 adds humidity and
 * condition styling, and size 2 adds the full grid of dew point, cloud cover, pressure,
 * visibility, precipitation, UV and air quality.
 */
public class CurrentForecastWidgetModel extends ForecastWidgetModel {


    /**
     * Tags deep links from this widget with the current-widget type constant rather than another
     * widget kind.
     */
    @Override
    public int deepLinkType() {
        return WIDGET_TYPE_CURRENT;
    }

    /**
     * Tapping this widget opens the standard tiles tab.
     */
    @Override
    public TabController.TabType tab() {return TabController.TabType.STD_TILES;}

    /**
     * The three fields are assigned before the load, because loadLocationForWidgetID receives only
     * the context and so must find the widget's identity in the object's own state.
     */
    public CurrentForecastWidgetModel(Context context, int widgetID, RemoteViews remoteViews, int size) {
        this.widgetID = widgetID;
        this.remoteViews = remoteViews;
        this.size = size;

        loadedFromPref = loadLocationForWidgetID(context);
        // No stored location means nothing can be drawn yet, so every field gets a placeholder
        // until a later update supplies data.
        if (this.location == null) {
            setDefaultStrings();
        }
    }

    @Override
    public List<BSWeatherLocationModel.BSWeatherType> weatherType() {
        // Only the largest layout asks for UV, air quality and precipitation, matching the
        // getUvIndex, getAirQuality and getPrecipitation reads that updateWeatherView makes for
        // size 2.
        if (size == 2) {
            return Collections.unmodifiableList(Arrays.asList(BSWeatherLocationModel.BSWeatherType.CURRENT_CONDITIONS,
                    BSWeatherLocationModel.BSWeatherType.UV_INDEX,
                    BSWeatherLocationModel.BSWeatherType.AIR_QUALITY,
                    BSWeatherLocationModel.BSWeatherType.PRECIPITATION));
        } else {
            return Collections.singletonList(BSWeatherLocationModel.BSWeatherType.CURRENT_CONDITIONS);
        }
    }

    @Override
    public Class<?> configClass() {
        // Any size other than 0 or 1, not just 2, falls through to the big configuration activity.
        if (size == 0)
            return SmallForecastCurrentWidgetConfigActivity.class;
        else if (size == 1)
            return MidiForecastCurrentWidgetConfigActivity.class;
        else
            return BigForecastCurrentWidgetConfigActivity.class;
    }

    @Override
    public void updateWeatherView(Context context) {
        // clearError runs first so a widget that last showed an error gets its weather layout
        // back; updatePlaceName then dereferences location, so callers must only call this once a
        // location is loaded.
        clearError(context);
        updatePlaceName();

        Condition condition = location.getCondition();
        // Without a condition only the place name is refreshed, and the earlier values or
        // placeholders stay on screen.
        if (condition != null) {

            // Calculate current temperature and feels-like temperature
            Units unit = BaronForecast.getInstance().getTemperatureUnits();
            // Both arguments are the user's chosen temperature unit, so the feels-like, dew point
            // and main readings all share one scale.
            double temperature = condition.temperature.getValue(unit, unit);
            // Feels-like starts equal to the air temperature and only changes when a wind chill or
            // heat index passes the check below.
            double apparentTemp = temperature;
            // Rounded to a whole number, for example 21.6 becomes "22º".
            String tempStr = Math.round(temperature) + "\u00ba";

            remoteViews.setTextViewText(R.id.currentTemp, tempStr);
            remoteViews.setTextViewText(R.id.currentCondition, condition.weatherCodeText);

            // Set weather icon
            int iconID = -1;
            // The icon lookup gets the inverse of daylight as its night flag; -1 is the not-found
            // result.
            try {
                iconID = ImageUtil.getSybeMexIcon(condition.weatherCodeValue, !condition.daylight);

                int visibility = View.VISIBLE;
                if (iconID != -1) {
                    remoteViews.setImageViewResource(R.id.currentIcon, iconID);
                } else {
                    visibility = View.INVISIBLE;
                }
                remoteViews.setViewVisibility(R.id.currentIcon, visibility);

            } catch (Exception ex) {
                // Any exception from the lookup or the image call hides the icon rather than
                // aborting the rest of the update.
                remoteViews.setViewVisibility(R.id.currentIcon, View.INVISIBLE);
            }

            //Feels Like
            //START FEELS LIKE TEMP

            Double windchill = null, heatIndex = null;

            if (condition.windChill != null) {
                windchill = condition.windChill.getValue(unit, unit);
            }

            if (condition.heatIndex != null) {
                heatIndex = condition.heatIndex.getValue(unit, unit);
            }

            // Wind chill is checked before heat index, and either one is used only when it lies
            // within 10 degrees of the air temperature. With 30 and a wind chill of 25 the widget
            // shows 25; with a wind chill of 15 the gap is 15, so the heat index is tried next,
            // and if that fails too the air temperature stays.
            if (windchill != null && Math.abs(temperature - windchill) < 10) {
                apparentTemp = windchill;
            } else if (heatIndex != null && Math.abs(temperature - heatIndex) < 10) {
                apparentTemp = heatIndex;
            }
            //END WIND CHILL HEAT INDEX
            remoteViews.setTextViewText(R.id.current_feels_like, String.format(Locale.US, "%d\u00ba", Math.round(apparentTemp)));

            if (condition.windSpeed != null) {
                Units windUnit = BaronForecast.getInstance().getWindUnits();
                // The speed uses the user's wind unit, while the direction below is read from the
                // unconverted source value.
                float windSpeed = (float) condition.windSpeed.getValue(windUnit, windUnit);

                String wind;
                // Zero shows the localized calm string. Below 10 the integer part gets a leading
                // space so one- and two-digit speeds line up; 7.8 gives " 7 " plus the unit
                // description, and 12.4 gives "12 " plus the description. A speed like 0.4 is not
                // zero, so it prints as " 0".
                if (windSpeed == 0) {
                    wind = context.getResources().getString(R.string.calm);
                } else if (windSpeed < 10) {
                    wind = " " + (int) windSpeed + " " + windUnit.getDescription();
                } else {
                    wind = (int) windSpeed + " " + windUnit.getDescription();
                }

                // A compass direction is prefixed only for a nonzero speed, so calm never shows a
                // direction.
                if (windSpeed != 0 && condition.windDirection != null) {
                    String sourceValString = UnitConverter.degreesToCompass(condition.windDirection.getSourceValue());
                    wind = sourceValString + " " + wind;
                }
                remoteViews.setTextViewText(R.id.current_w, wind);
            } else {
                remoteViews.setTextViewText(R.id.current_w, "--");
            }

            // Sizes 1 and 2 both have a humidity cell, and only size 2 has the detail grid inside.
            if ((size == 2) || (size == 1)) {
                if (condition.relativeHumidity != null) {
                    // Humidity is shown from the source value rounded to a whole percent, with no
                    // unit conversion.
                    String humidityString = Math.round(condition.relativeHumidity.getSourceValue()) + "%";
                    remoteViews.setTextViewText(R.id.current_h, humidityString);
                } else {
                    remoteViews.setTextViewText(R.id.current_h, "--");
                }

                if (size == 2) {

                    if (condition.dewPoint != null) {
                        // Dew point uses the same temperature unit as the main reading and is
                        // rounded like it.
                        float dewpoint = (float) condition.dewPoint.getValue(unit, unit);
                        remoteViews.setTextViewText(R.id.current_dp, String.format(Locale.US, "%d\u00ba", Math.round(dewpoint)));
                    } else {
                        remoteViews.setTextViewText(R.id.current_dp, "--");
                    }

                    if (condition.cloudCover != null) {
                        String cloudcoverString = Math.round(condition.cloudCover.getSourceValue()) + "%";
                        remoteViews.setTextViewText(R.id.current_cc, cloudcoverString);
                    } else {
                        remoteViews.setTextViewText(R.id.current_cc, "--");
                    }

                    if (condition.pressure != null) {
                        // Pressure is the rounded source value with a fixed " mb" suffix; the
                        // user's units are not applied.
                        String pressureString = Math.round(condition.pressure.getSourceValue()) + " mb";
                        remoteViews.setTextViewText(R.id.current_p, pressureString);
                    } else {
                        remoteViews.setTextViewText(R.id.current_p, "--");
                    }

                    if (condition.visibility != null) {
                        // Dividing by 1609.34, the number of meters in a mile, turns the source
                        // value into miles with two decimals; 16093.4 becomes "10.00 mi".
                        String visibilityString = String.format(Locale.US, "%.2f", (condition.visibility.getSourceValue() / 1609.34)) + " mi";
                        remoteViews.setTextViewText(R.id.current_v, visibilityString);
                    } else {
                        remoteViews.setTextViewText(R.id.current_v, "--");
                    }

                    PointQuery precipitation = location.getPrecipitation();
                    if (precipitation != null) {
                        // A text query shows its description and a numeric one shows its source
                        // value with two decimals and an inch mark; any other query type, or none
                        // at all, shows 0".
                        if (precipitation instanceof TextPointQuery) {
                            TextPointQuery textPrecipitation = (TextPointQuery) precipitation;
                            remoteViews.setTextViewText(R.id.current_precipitation, textPrecipitation.getDescription());
                        } else if (precipitation instanceof NumericPointQuery) {
                            NumericPointQuery numerictPrecipitation = (NumericPointQuery) precipitation;
                            String precip = String.format(Locale.US, "%.2f", numerictPrecipitation.value.getSourceValue());
                            remoteViews.setTextViewText(R.id.current_precipitation, precip + "\"");
                        } else {
                            remoteViews.setTextViewText(R.id.current_precipitation, "0\"");
                        }
                    } else {
                        remoteViews.setTextViewText(R.id.current_precipitation, "0\"");
                    }

                    PointQuery uvIndex = location.getUvIndex();
                    boolean uvCanBeDisplayed = false;
                    // Any non-null UV query marks the row as displayable, even when its
                    // description is "Undefined" and the cell falls back to "0".
                    if (uvIndex != null) {
                        uvCanBeDisplayed = true;
                        String uvValue = uvIndex.getDescription();

                        if (!Objects.equals(uvValue, "Undefined")) {
                            remoteViews.setTextViewText(R.id.current_uv, uvValue);
                        }
                        else {
                            remoteViews.setTextViewText(R.id.current_uv, "0");
                        }
                    } else {
                        remoteViews.setTextViewText(R.id.current_uv, "0");
                    }

                    PointQuery aq = location.getAirQuality();
                    boolean aqCanBeDisplayed = false;
                    if (aq != null) {
                        aqCanBeDisplayed = true;
                        // Digits are stripped and the rest trimmed, then the first letter is
                        // upper-cased when at least two characters remain; "42 good" becomes
                        // "Good", while a single character is left as it is.
                        String aqValue = aq.getDescription()
                                .replaceAll("[0-9]", "")
                                .trim();
                        String capitalizedAQ = aqValue.length() > 1 ? aqValue.substring(0, 1).toUpperCase() + aqValue.substring(1) : aqValue;
                        remoteViews.setTextViewText(R.id.current_aq, capitalizedAQ);
                    } else {
                        remoteViews.setTextViewText(R.id.current_aq, "--");
                    }

                    // The last row is hidden with GONE, which also removes its space, only when
                    // neither UV nor air quality data came back.
                    if (uvCanBeDisplayed || aqCanBeDisplayed) {
                        remoteViews.setViewVisibility(R.id.last_current_row, View.VISIBLE);
                    } else {
                        remoteViews.setViewVisibility(R.id.last_current_row, View.GONE);
                    }


                }
            }

        }
        // Pushes all the staged text and visibility changes to the widget in one call.
        notifyWidgetOfUpdate(context);
    }

    @Override
    public void updateColorScheme(Context context, int scheme) {
        // Auto resolves to white in day mode and to blue in night mode; a scheme value matching
        // neither branch changes nothing but is still pushed.
        boolean nightmode = WidgetConfigActivity.isNightMode(context);

        // White theme: dark primary text, with a lighter dark shade for labels.
        if ((scheme == WidgetConfigActivity.WIDGET_CONFIG_COLOR_SCHEME_WHITE) || (scheme == WidgetConfigActivity.WIDGET_CONFIG_COLOR_SCHEME_AUTO && !nightmode)) {
            remoteViews.setInt(R.id.forecast_widget_root_layout, "setBackgroundResource", R.drawable.scheme_bg_white);
            remoteViews.setTextColor(R.id.placeName, ContextCompat.getColor(context, R.color.black_171));
            remoteViews.setTextColor(R.id.currentTemp, ContextCompat.getColor(context, R.color.black_171));

            remoteViews.setTextColor(R.id.current_h, ContextCompat.getColor(context, R.color.black_171));
            remoteViews.setTextColor(R.id.current_w, ContextCompat.getColor(context, R.color.black_171));
            remoteViews.setTextColor(R.id.current_feels_like, ContextCompat.getColor(context, R.color.black_171));

            // The larger layouts style their labels separately, and size 2 switches every detail
            // icon to its bold drawable for contrast on the white background.
            if ((size == 2) || (size == 1)) {
                remoteViews.setTextColor(R.id.currentCondition, ContextCompat.getColor(context, R.color.black_171));
                remoteViews.setTextColor(R.id.current_feels_like_name, ContextCompat.getColor(context, R.color.black_5A6));
                remoteViews.setTextColor(R.id.current_w_name, ContextCompat.getColor(context, R.color.black_5A6));
                remoteViews.setTextColor(R.id.current_h_name, ContextCompat.getColor(context, R.color.black_5A6));
                if (size == 2) {
                    remoteViews.setImageViewResource(R.id.current_h_icon, R.drawable.ic_widget_humidity_bold);
                    remoteViews.setImageViewResource(R.id.current_w_icon, R.drawable.ic_widget_wind_bold);
                    remoteViews.setImageViewResource(R.id.current_precipitation_icon, R.drawable.ic_widget_precipitation_bold);
                    remoteViews.setImageViewResource(R.id.current_feels_like_icon, R.drawable.ic_widget_feels_bold);
                    remoteViews.setImageViewResource(R.id.current_cc_icon, R.drawable.ic_widget_cc_bold);
                    remoteViews.setImageViewResource(R.id.current_v_icon, R.drawable.ic_widget_v_bold);
                    remoteViews.setImageViewResource(R.id.current_dp_icon, R.drawable.ic_widget_dp_bold);
                    remoteViews.setImageViewResource(R.id.current_p_icon, R.drawable.ic_widget_p_bold);
                    remoteViews.setImageViewResource(R.id.current_uv_icon, R.drawable.ic_widget_uv_bold);
                    remoteViews.setImageViewResource(R.id.current_aq_icon, R.drawable.ic_widget_aq_bold);

                    remoteViews.setTextColor(R.id.current_precipitation, ContextCompat.getColor(context, R.color.black_171));
                    remoteViews.setTextColor(R.id.current_precipitation_name, ContextCompat.getColor(context, R.color.black_5A6));

                    remoteViews.setTextColor(R.id.current_cc, ContextCompat.getColor(context, R.color.black_171));
                    remoteViews.setTextColor(R.id.current_cc_name, ContextCompat.getColor(context, R.color.black_5A6));

                    remoteViews.setTextColor(R.id.current_v, ContextCompat.getColor(context, R.color.black_171));
                    remoteViews.setTextColor(R.id.current_v_name, ContextCompat.getColor(context, R.color.black_5A6));

                    remoteViews.setTextColor(R.id.current_dp, ContextCompat.getColor(context, R.color.black_171));
                    remoteViews.setTextColor(R.id.current_dp_name, ContextCompat.getColor(context, R.color.black_5A6));

                    remoteViews.setTextColor(R.id.current_p, ContextCompat.getColor(context, R.color.black_171));
                    remoteViews.setTextColor(R.id.current_p_name, ContextCompat.getColor(context, R.color.black_5A6));

                    remoteViews.setTextColor(R.id.current_uv, ContextCompat.getColor(context, R.color.black_171));
                    remoteViews.setTextColor(R.id.current_uv_name, ContextCompat.getColor(context, R.color.black_5A6));

                    remoteViews.setTextColor(R.id.current_aq, ContextCompat.getColor(context, R.color.black_171));
                    remoteViews.setTextColor(R.id.current_aq_name, ContextCompat.getColor(context, R.color.black_5A6));

                    // The divider uses the light highlight color on white.
                    remoteViews.setInt(R.id.divider, "setBackgroundResource", R.color.widget_bg_light_highlight);
                }
            } else {
                // The smallest layout sets only two icons and colors the condition text with the
                // secondary shade instead of the primary one.
                remoteViews.setImageViewResource(R.id.current_h_icon, R.drawable.ic_widget_feels_bold);
                remoteViews.setImageViewResource(R.id.current_w_icon, R.drawable.ic_widget_wind_bold);
                remoteViews.setTextColor(R.id.currentCondition, ContextCompat.getColor(context, R.color.black_5A6));
            }


        } else if ((scheme == WidgetConfigActivity.WIDGET_CONFIG_COLOR_SCHEME_BLUE) || (scheme == WidgetConfigActivity.WIDGET_CONFIG_COLOR_SCHEME_AUTO && nightmode)) {
            remoteViews.setInt(R.id.forecast_widget_root_layout, "setBackgroundResource", R.drawable.scheme_bg_blue);
            remoteViews.setTextColor(R.id.placeName, ContextCompat.getColor(context, R.color.widget_bg_white));
            remoteViews.setTextColor(R.id.currentTemp, ContextCompat.getColor(context, R.color.widget_bg_white));
            remoteViews.setTextColor(R.id.current_h, ContextCompat.getColor(context, R.color.widget_bg_white));
            remoteViews.setTextColor(R.id.current_w, ContextCompat.getColor(context, R.color.widget_bg_white));
            remoteViews.setTextColor(R.id.current_feels_like, ContextCompat.getColor(context, R.color.widget_bg_white));

            if ((size == 2) || (size == 1)) {
                remoteViews.setTextColor(R.id.currentCondition, ContextCompat.getColor(context, R.color.widget_bg_white));
                remoteViews.setTextColor(R.id.current_feels_like_name, ContextCompat.getColor(context, R.color.gray_AF));
                remoteViews.setTextColor(R.id.current_w_name, ContextCompat.getColor(context, R.color.gray_AF));
                remoteViews.setTextColor(R.id.current_h_name, ContextCompat.getColor(context, R.color.gray_AF));
                if (size == 2) {
                    remoteViews.setImageViewResource(R.id.current_h_icon, R.drawable.ic_widget_humidity_light);
                    remoteViews.setImageViewResource(R.id.current_w_icon, R.drawable.ic_widget_wind_light);
                    remoteViews.setImageViewResource(R.id.current_precipitation_icon, R.drawable.ic_widget_precipitation_light);
                    remoteViews.setImageViewResource(R.id.current_feels_like_icon, R.drawable.ic_widget_feels_light);
                    remoteViews.setImageViewResource(R.id.current_cc_icon, R.drawable.ic_widget_cc_light);
                    remoteViews.setImageViewResource(R.id.current_v_icon, R.drawable.ic_widget_v_light);
                    remoteViews.setImageViewResource(R.id.current_dp_icon, R.drawable.ic_widget_dp_light);
                    remoteViews.setImageViewResource(R.id.current_p_icon, R.drawable.ic_widget_p_light);
                    remoteViews.setImageViewResource(R.id.current_uv_icon, R.drawable.ic_widget_uv_light);
                    remoteViews.setImageViewResource(R.id.current_aq_icon, R.drawable.ic_widget_aq_light);

                    remoteViews.setTextColor(R.id.current_precipitation, ContextCompat.getColor(context, R.color.widget_bg_white));
                    remoteViews.setTextColor(R.id.current_precipitation_name, ContextCompat.getColor(context, R.color.gray_AF));

                    remoteViews.setTextColor(R.id.current_cc, ContextCompat.getColor(context, R.color.widget_bg_white));
                    remoteViews.setTextColor(R.id.current_cc_name, ContextCompat.getColor(context, R.color.gray_AF));

                    remoteViews.setTextColor(R.id.current_v, ContextCompat.getColor(context, R.color.widget_bg_white));
                    remoteViews.setTextColor(R.id.current_v_name, ContextCompat.getColor(context, R.color.gray_AF));

                    remoteViews.setTextColor(R.id.current_dp, ContextCompat.getColor(context, R.color.widget_bg_white));
                    remoteViews.setTextColor(R.id.current_dp_name, ContextCompat.getColor(context, R.color.gray_AF));

                    remoteViews.setTextColor(R.id.current_p, ContextCompat.getColor(context, R.color.widget_bg_white));
                    remoteViews.setTextColor(R.id.current_p_name, ContextCompat.getColor(context, R.color.gray_AF));

                    remoteViews.setTextColor(R.id.current_uv, ContextCompat.getColor(context, R.color.widget_bg_white));
                    remoteViews.setTextColor(R.id.current_uv_name, ContextCompat.getColor(context, R.color.gray_AF));

                    remoteViews.setTextColor(R.id.current_aq, ContextCompat.getColor(context, R.color.widget_bg_white));
                    remoteViews.setTextColor(R.id.current_aq_name, ContextCompat.getColor(context, R.color.gray_AF));

                    // The divider switches to the dedicated divider color on blue.
                    remoteViews.setInt(R.id.divider, "setBackgroundResource", R.color.widget_divider);
                }
            } else {
                // Same small-layout handling as the white branch, using the light drawables and
                // the gray shade.
                remoteViews.setImageViewResource(R.id.current_h_icon, R.drawable.ic_widget_feels_light);
                remoteViews.setImageViewResource(R.id.current_w_icon, R.drawable.ic_widget_wind_light);
                remoteViews.setTextColor(R.id.currentCondition, ContextCompat.getColor(context, R.color.gray_AF));
            }
        }

        notifyWidgetOfUpdate(context);
    }

    @Override
    public void displayError(Context context, String errorMessage) {
        // Hides the weather layout, shows the message in its place and puts "Error" in the title;
        // the change is pushed at once.
        remoteViews.setViewVisibility(R.id.weatherLayout, View.INVISIBLE);
        remoteViews.setViewVisibility(R.id.widgetError, View.VISIBLE);
        remoteViews.setTextViewText(R.id.placeName, "Error");
        remoteViews.setTextViewText(R.id.widgetError, errorMessage);
        notifyWidgetOfUpdate(context);
    }

    @Override
    public void clearError(Context context) {
        // Undoes displayError and empties the message; since updateWeatherView calls this and then
        // notifies again, a normal refresh pushes the views twice.
        remoteViews.setViewVisibility(R.id.weatherLayout, View.VISIBLE);
        remoteViews.setViewVisibility(R.id.widgetError, View.INVISIBLE);
        remoteViews.setTextViewText(R.id.widgetError, "");
        notifyWidgetOfUpdate(context);
    }

    @Override
    public void notifyWidgetOfUpdate(Context context) {
        // Sends the full RemoteViews for this widget ID, so anything set earlier but not yet
        // pushed reaches the screen here.
        AppWidgetManager.getInstance(context)
                .updateAppWidget(widgetID, remoteViews);
    }

    @Override
    public boolean isEmptyData() {

        // Data counts as empty when either the location or its current condition is missing, so a
        // location without observations is empty too.
        if (location == null || location.getCondition() == null) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    public void setDefaultStrings() {
        // Placeholders for fields that hold data; the visibility of the last row is left
        // unchanged, and nothing is pushed here, so the caller's next notify shows them.
        remoteViews.setViewVisibility(R.id.currentIcon, View.INVISIBLE);
        remoteViews.setTextViewText(R.id.currentTemp, "--");
        remoteViews.setTextViewText(R.id.currentCondition, "");

        remoteViews.setTextViewText(R.id.current_h, "--");
        remoteViews.setTextViewText(R.id.current_w, "--");
        remoteViews.setTextViewText(R.id.current_feels_like, "--");


        // Size 1 has no placeholders beyond the core fields, and size 2 resets its whole detail
        // grid.
        if ((size == 2) || (size == 1)) {
            if (size == 2) {
                remoteViews.setTextViewText(R.id.current_precipitation, "--");
                remoteViews.setTextViewText(R.id.current_cc, "--");
                remoteViews.setTextViewText(R.id.current_v, "--");
                remoteViews.setTextViewText(R.id.current_dp, "--");
                remoteViews.setTextViewText(R.id.current_p, "--");
                remoteViews.setTextViewText(R.id.current_uv, "--");
                remoteViews.setTextViewText(R.id.current_aq, "--");
            }
        }

    }


    @Override
    public void updatePlaceName() {
        // The %s format turns a null name into the text "null" rather than throwing, but a null
        // location still throws.
        String placeNameString = String.format(Locale.US, "%s", location.getActualName());
        remoteViews.setTextViewText(R.id.placeName, placeNameString);
    }
}
