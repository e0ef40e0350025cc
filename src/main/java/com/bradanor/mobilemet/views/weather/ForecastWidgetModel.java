/*
 * Holds one widget's place, coordinates, color scheme and RemoteViews, and drives its weather
 * refresh; subclasses supply the views, weather types, tab, deep-link type and error display.
 * Settings live in a per-widget SharedPreferences file named "WeatherWidget_" plus the widget ID:
 * setupForLocation writes it and builds a new location, and loadLocationForWidgetID reads it back.
 * setupLoaded reapplies the click intent and scheme to the views, and updateWeather checks access
 * and coordinates before asking the location model to fetch weather. A widget with no place ID
 * follows the device position, with a resource-defined default as fallback.
 */
package com.bradanor.mobilemet.views.weather;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.bradanor.mobilemet.R;
import com.bradanor.mobilemet.activities.widgets.WidgetConfigActivity;
import com.bradanor.mobilemet.modules.application.controllers.TabController;
import com.bradanor.mobilemet.modules.intro.activities.LandingPageActivity;
import com.sybemex.forecastsdk.controllers.BSDeviceManager;
import com.sybemex.forecastsdk.controllers.GPSManager;
import com.sybemex.forecastsdk.interfaces.CompletionHandler;
import com.sybemex.forecastsdk.models.BSCoreLocationModel;
import com.sybemex.forecastsdk.models.BSWeatherLocationModel;
import com.sybemex.forecastsdk.utils.Logger;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public abstract class ForecastWidgetModel {
    public static final int WIDGET_TYPE_MAP = 0;
    public static final int WIDGET_TYPE_CURRENT = 1;
    public static final int WIDGET_TYPE_HOURS = 2;
    public static final int WIDGET_TYPE_DAYS = 3;

    /**
     * Keys inside the per-widget preference file; latitude and longitude are stored as strings and
     * parsed back with Double.parseDouble.
     */
    public static final String SAVED_DATA_PLACE_NAME = "values_place_name";
    public static final String SAVED_DATA_PLACE_ID = "values_place_id";
    public static final String SAVED_DATA_PLACE_LAT = "values_place_latitude";
    public static final String SAVED_DATA_PLACE_LON = "values_place_longitude";
    public static final String SAVED_DATA_PLACE_ZONE = "values_place_zone";
    public static final String SAVED_DATA_DEF = "values_default";
    public static final String SAVED_DATA_COLOR_SCHEME = "values_scheme";

    /**
     * While true, further updateWeather calls fail at once with "update in progress".
     */
    public boolean updateInProgress;

    protected RemoteViews remoteViews;
    protected BSWeatherLocationModel location;
    protected int size;
    protected String placeName;
    protected String placeID;
    /**
     * True when the place ID is null or empty, meaning the widget follows the device position.
     */
    protected boolean isCurrentLocation;
    /**
     * True while the coordinates come from the built-in default instead of the device.
     */
    protected boolean isDefLocation;
    /**
     * Starts at -1; the preference file name is built from this value, so it has to hold the real
     * ID before loadLocationForWidgetID or setupForLocation runs.
     */
    protected int widgetID = -1;
    protected boolean loadedFromPref = false;
    protected int colorScheme = 0;
    public boolean showAllErrors;

    public abstract void updateColorScheme(Context context, int colorSchemeID);

    public abstract void setDefaultStrings();

    public abstract Class<?> configClass();

    public abstract void updateWeatherView(Context context);

    public abstract List<BSWeatherLocationModel.BSWeatherType> weatherType();

    public abstract TabController.TabType tab();

    public abstract int deepLinkType();

    public abstract boolean isEmptyData();

    public abstract void clearError(Context context);

    public abstract void displayError(Context context, String errMessage);

    public abstract void updatePlaceName();

    public abstract void notifyWidgetOfUpdate(Context context);

    public void setShowAllErrors(boolean showAllErrors) {
        this.showAllErrors = showAllErrors;
    }

    /**********
     * Location
     *****/

    /**
     * Default location is needed for non-ideal GPS or location permissions
     *
     * @return an optional default latlng for the app, or null if it can't be read
     */
    public final LatLng getDefaultLatLng(Context context) {
        // Both coordinates must parse before the nickname is read, so a parse failure returns null
        // and leaves placeName untouched; a non-empty nickname overwrites placeName as a side
        // effect.
        try {
            final double lat = Double.parseDouble(context.getString(R.string.defaultLocLat));
            final double lng = Double.parseDouble(context.getString(R.string.defaultLocLon));

            final String defaultName = context.getString(R.string.defaultLocNickname);
            if (!TextUtils.isEmpty(defaultName)) {
                placeName = defaultName;
            }

            return new LatLng(lat, lng);
        } catch (Exception e) {
            return null;
        }
    }

    public PendingIntent getPendingConfigIntent(Context context, int widgetId, int colorSchemeID, String placeName, String placeID, double lat, double lng) {
        // Builds the deep link that reopens the app on this widget's configuration;
        // WIDGET_CONFIG_CURRENT is true when the place ID is null or empty.
        Intent intent = new Intent(context, LandingPageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setAction(ForecastWidget.CONFIG_CLICKED);
        intent.putExtra(WidgetConfigActivity.WIDGET_CONFIG_DEEPLINK, true);
        intent.putExtra(WidgetConfigActivity.WIDGET_CONFIG_PLACE_ID, placeID);
        intent.putExtra(WidgetConfigActivity.WIDGET_CONFIG_ID, widgetId);
        intent.putExtra(WidgetConfigActivity.WIDGET_CONFIG_PLACE_NAME, placeName);
        intent.putExtra(WidgetConfigActivity.WIDGET_CONFIG_COLOR_SCHEME, colorSchemeID);
        intent.putExtra(WidgetConfigActivity.WIDGET_CONFIG_LATITUDE, lat);
        intent.putExtra(WidgetConfigActivity.WIDGET_CONFIG_LONGITUDE, lng);
        intent.putExtra(WidgetConfigActivity.WIDGET_CONFIG_TYPE, deepLinkType());
        intent.putExtra("tab", tab().toString());
        intent.putExtra(WidgetConfigActivity.WIDGET_CONFIG_CURRENT, placeID == null || placeID.isEmpty());

        // PendingIntents sharing request code 0 are matched by action and data, not extras, so
        // encoding the whole intent as its data URI keeps each widget's intent distinct; without
        // it, getActivity with no update flag would return an earlier intent carrying another
        // widget's extras.
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));

        // FLAG_IMMUTABLE exists only from API 23; older releases get no flags.
        int flags = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = PendingIntent.FLAG_IMMUTABLE;
        }

        return PendingIntent.getActivity(context, 0, intent, flags);
    }

    public boolean loadLocationForWidgetID(Context context) {
        // Restores what setupForLocation wrote. Coordinates default to "0.0" and the zone to null,
        // and setupForLocation does not write the zone key. Any exception, such as a coordinate
        // that does not parse, is logged and returns false, though colorScheme, placeName and
        // placeID may already be overwritten.
        SharedPreferences sharedPreferences = context.getSharedPreferences("WeatherWidget_" + widgetID, Context.MODE_PRIVATE);
        if (sharedPreferences != null) {
            try {
                colorScheme = sharedPreferences.getInt(SAVED_DATA_COLOR_SCHEME, 0);
                placeName = sharedPreferences.getString(SAVED_DATA_PLACE_NAME, "");
                placeID = sharedPreferences.getString(SAVED_DATA_PLACE_ID, "");
                final double savedLat = Double.parseDouble(sharedPreferences.getString(SAVED_DATA_PLACE_LAT, "0.0"));
                final double savedLon = Double.parseDouble(sharedPreferences.getString(SAVED_DATA_PLACE_LON, "0.0"));
                final String zone = sharedPreferences.getString(SAVED_DATA_PLACE_ZONE, null);
                final BSWeatherLocationModel savedLocation = new BSWeatherLocationModel(savedLat, savedLon, null, null, zone);
                savedLocation.setActualName(placeName);

                //we can't save zone or state for the device geolocated location, so we must update it with fine location ASAP.
                if ((placeID == null || placeID.isEmpty()) && GPSManager.getInstance().checkLocationAccess()) {
                    BSDeviceManager deviceManager = BSDeviceManager.getInstance();
                    Location deviceLocation = deviceManager.getValidAndUserEnabledDeviceLocation();
                    if (deviceLocation != null) {
                        final double deviceLatitude = deviceLocation.getLatitude();
                        final double deviceLongitude = deviceLocation.getLongitude();
                        if (deviceLatitude != savedLocation.getLatitude() || deviceLongitude != savedLocation.getLongitude()) {
                            savedLocation.setCoordinate(new LatLng(deviceLatitude, deviceLongitude));
                        }
                    }
                }

                location = savedLocation;
                // The newly built location replaces the old one and gets its own listener.
                location.addCoreLocationListener(new CoreLocationListener(this, context, location));
                isCurrentLocation = placeID == null || placeID.isEmpty();
                Logger.eLog(ForecastWidget.TAG, "Location Loaded for widgetID " + widgetID, context);
                return true;
            } catch (Exception ex) {
                Logger.eLog(ForecastWidget.TAG, "Loading location - ERROR", context);
            }
        }
        return false;
    }

    public void setupForLocation(String placeID, double latitude, double longitude, String placeName, int colorScheme, Context context, CompletionHandler completionHandler) {
        Logger.eLog(ForecastWidget.TAG, "Setting Location for " + latitude + "," + longitude + " for widget ID " + widgetID, context);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a load right after this sees the new values.
        final SharedPreferences sharedPreferences = context.getSharedPreferences("WeatherWidget_" + widgetID, Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(SAVED_DATA_COLOR_SCHEME, colorScheme);
        editor.putString(SAVED_DATA_PLACE_ID, placeID);
        //don't store zone
        editor.putString(SAVED_DATA_PLACE_NAME, placeName);
        editor.putString(SAVED_DATA_PLACE_LAT, String.valueOf(latitude));
        editor.putString(SAVED_DATA_PLACE_LON, String.valueOf(longitude));
        editor.putBoolean(SAVED_DATA_DEF, isDefLocation);
        editor.apply();

        this.placeID = placeID;
        this.placeName = placeName;
        this.colorScheme = colorScheme;
        this.isCurrentLocation = placeID == null || placeID.isEmpty();
        // A fresh location object replaces the old one, so listeners added to the previous object
        // stay with it.
        location = new BSWeatherLocationModel(latitude, longitude);

        //default to last saved
        LatLng newLatLng = new LatLng(latitude, longitude);
        //in case we're not sure what to set this as
        if (isCurrentLocation) {
            // Location updates are requested first. Then with access and a device fix, the fix
            // wins; with access but no fix, or without access, the default is used if it parses
            // and isDefLocation becomes true; otherwise the passed latitude and longitude stay.
            // Example: no permission and a parsable default gives the default and isDefLocation
            // true.
            isDefLocation = false;
            GPSManager.getInstance().startRequestedLocationUpdates(true);
            final LatLng defaultLatLng = getDefaultLatLng(context);
            if (GPSManager.getInstance().checkLocationAccess()) {
                //set it with the device location
                BSCoreLocationModel lastDeviceLoc = BSDeviceManager.getInstance().getDeviceLocation(true, false, false);
                if (lastDeviceLoc != null) {
                    newLatLng = lastDeviceLoc.getCoordinate();
                } else if (defaultLatLng != null) {
                    isDefLocation = true;
                    newLatLng = defaultLatLng;
                }
            } else if (defaultLatLng != null) {
                //no location access
                isDefLocation = true;
                newLatLng = defaultLatLng;
            }
        }

        location.setCoordinate(newLatLng);
        location.setActualName(this.placeName);
        location.addCoreLocationListener(new CoreLocationListener(this, context, location));
        // onSuccess is called synchronously before this method returns; nothing here calls
        // onFailure.
        completionHandler.onSuccess();
        Logger.eLog(ForecastWidget.TAG, "Created and saved new location for widget ID " + widgetID, context);
    }

    public void setupLoaded(Context context) {
        // Acts only when loadedFromPref is true and a location exists; otherwise nothing is
        // applied to the views.
        if (loadedFromPref && location != null) {
            remoteViews.setOnClickPendingIntent(R.id.forecast_widget_root_layout, getPendingConfigIntent(context, widgetID, colorScheme, placeName, placeID, location.getLatitude(), location.getLongitude()));
            updateColorScheme(context, colorScheme);
        }
    }

    public void updateLocationIfDevice() {
        //refresh location if device
        if (isCurrentLocation && !isDefLocation) {
            BSCoreLocationModel lastDeviceLoc = BSDeviceManager.getInstance().getValidAndUserEnabledDeviceLocation();
            if (lastDeviceLoc != null) {
                LatLng newLatLng = lastDeviceLoc.getCoordinate();
                location.setCoordinate(newLatLng);
            }
        }
    }

    /**
     * Runs in a fixed order: default fallback, no-location error, device refresh, 0,0 check,
     * in-progress guard, geocode, fetch. Each early return fails the handler, so a refresh queue
     * moves on.
     */
    public void updateWeather(Context context, final CompletionHandler handler) {
        if (location == null) {
            Logger.eLog(ForecastWidget.TAG, "WidgetID " + widgetID + " Not updating widget due to null location", context);
            handler.onFailure(new IllegalStateException("no location"));
            return;
        }
        //fall back to the default location when there is no location access
        if (isCurrentLocation && !GPSManager.getInstance().checkLocationAccess()) {
            // Recomputed on each update: the default is used only for a device-located widget
            // without access, and only if it parses; every other case clears isDefLocation, so
            // once access is granted updateLocationIfDevice moves the widget back to the device
            // position.
            final LatLng defaultLatLng = getDefaultLatLng(context);
            if (defaultLatLng != null) {
                location.setCoordinate(defaultLatLng);
                isDefLocation = true;
            } else {
                isDefLocation = false;
            }
        } else {
            isDefLocation = false;
        }
        //we display the no location error
        if (isCurrentLocation && !GPSManager.getInstance().hasGPS() && !GPSManager.getInstance().checkLocationAccess() && !isDefLocation) {
            // Reached only when no default could be parsed, since a parsed default sets
            // isDefLocation above; location updates are still requested before the error is shown
            // and the handler fails.
            GPSManager.getInstance().startRequestedLocationUpdates(true);
            displayError(context, context.getString(R.string.widgetErrorNoLocation));
            Logger.eLog(ForecastWidget.TAG, "Weather to display error for no GPS", context);
            handler.onFailure(new IllegalStateException("no location access"));
            return;
        }
        else if (isCurrentLocation && !GPSManager.getInstance().hasGPS() && GPSManager.getInstance().checkLocationAccess()) {
            // When hasGPS is false but access is granted, location updates are requested and the
            // refresh continues.
            GPSManager.getInstance().startRequestedLocationUpdates(true);
        }

        updateLocationIfDevice();

        //do not make weather calls with 0,0 coords
        if (!location.hasValidCoordinates()) {
            Logger.eLog(ForecastWidget.TAG, "WidgetID " + widgetID + " Not updating widget due to 0,0 coords", context);
            handler.onFailure(new IllegalStateException("no coordinates"));
            return;
        }

        // Checked after the location work above, so a busy widget still has its coordinates
        // refreshed before failing.
        if (updateInProgress) {
            handler.onFailure(new IllegalStateException("update in progress"));
            return;
        }

        Logger.eLog(ForecastWidget.TAG, "Updating weather from API, Location is " + (location == null ? "null" : "not null with coordinates (" + location.getLatitude() + "," + location.getLongitude() + ")") + ", and isCurrentLocation: " + (isCurrentLocation ? "true" : "false"), context);
        //only geocode for current locations
        if (isCurrentLocation && !isDefLocation) {
            Logger.eLog(ForecastWidget.TAG, "Geocoding Name...", context);
            location.geocodeName(true, context);
            // The name is pushed to the widget before the weather fetch starts; the geocoded one
            // follows through the location's CoreLocationListener.
            updatePlaceName();
            notifyWidgetOfUpdate(context);
        }

        // Set only here; no path in this method clears it.
        updateInProgress = true;
        Logger.eLog(ForecastWidget.TAG, "Starting data refresh for widget " + widgetID + "...", context);
        // The subclass's weather types are copied into a new list before being passed to the
        // fetch.
        List<BSWeatherLocationModel.BSWeatherType> weatherTypes = new ArrayList<>(weatherType());
        location.refreshWeatherData(weatherTypes, true, new WeatherUpdateCallback(this, context, context, handler));
    }
}
