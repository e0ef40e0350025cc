/*
 * Base provider for the app's home-screen weather and map widgets; each subclass supplies a
 * layout, a ForecastWidgetModel and its own class. Refresh requests from the system, the timer
 * alarm, screen-on and the job service fill pendingWidgetIds, and updateNextWidget takes one ID at
 * a time, builds fresh RemoteViews and a model for it, and starts a weather update with a
 * WidgetUpdateCallback. Location broadcasts set up and save a single widget's place directly. The
 * update alarm is set on every onUpdate and cancelled once no instance of any listed provider
 * remains.
 */
package com.bradanor.mobilemet.views.weather;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import com.bradanor.mobilemet.R;
import com.bradanor.mobilemet.activities.widgets.WidgetConfigActivity;
import com.bradanor.mobilemet.utils.WidgetUpdateTimer;
import com.bradanor.mobilemet.utils.images.BitmapUtils;
import com.sybemex.forecastsdk.utils.Logger;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public abstract class ForecastWidget extends AppWidgetProvider {
    public static final String TAG = "BaronWx:ForecastWidget";
    /**
     * Broadcast actions matched in onReceive with Objects.equals, so an intent without an action
     * matches none of them.
     */
    public static final String UPDATE_FOR_TIMER = "WeatherWidgetUpdateForTimer";
    public static final String UPDATE_LOCATION = "WeatherWidgetUpdateLocation";
    public static final String CONFIG_CLICKED = "weatherWidgetConfigButtonClick";
    public static final String MAP_CLICKED = "weatherWidgetMapButtonClick";
    public static final String ADD_LOCATION = "WeatherWidgetAddLocation";
    public static final String JOB_SERVICE_UPDATE = "WeatherWidgetUpdateForJobService";
    public static final String SCREEN_REFRESH = "weatherWidgetUpdateForScreenOn";
    /**
     * Read through getTimeSinceLastUpdate; while it is null, shouldUpdateIfScreenIsOff reports
     * that an update is due.
     */
    public static Date timeSinceLastUpdate;
    /**
     * Queue of widget IDs still waiting for an update, held as a raw list of boxed Integers;
     * onUpdate and the refresh actions replace its contents, and updateNextWidget consumes it from
     * the front.
     */
    public final ArrayList pendingWidgetIds = new ArrayList();

    /**
     * Twelve provider classes; onDeleted asks the AppWidgetManager for instances of each to decide
     * whether any widget is still placed.
     */
    public static final List<Class<?>> widgetProviders = Arrays.asList(
            SmallForecastDaysWidget.class,
            MidiForecastDaysWidget.class,
            BigForecastDaysWidget.class,
            SmallForecastHoursWidget.class,
            MidiForecastHoursWidget.class,
            BigForecastHoursWidget.class,
            SmallForecastCurrentWidget.class,
            MidiForecastCurrentWidget.class,
            BigForecastCurrentWidget.class,
            SmallMapWidget.class,
            MidiMapWidget.class,
            BigMapWidget.class);


    /**
     * Compares whole seconds since the last update with 1200, which is 20 minutes. Example: a last
     * update 15 minutes ago gives 900, so false; 25 minutes gives 1500, so true. The cast
     * truncates, so 1199.9 seconds counts as 1199 and returns false.
     */
    public static boolean shouldUpdateIfScreenIsOff() {
        // When the screen is off, it will update once every 20 minutes
        Date lastUpdate = getTimeSinceLastUpdate();
        if (lastUpdate == null) {
            return true;
        } else {
            Date now = new Date();
            double timeSinceUpdate = (now.getTime() - lastUpdate.getTime()) / 1000d;
            int timeBetweenUpdates = 60 * 20;
            return ((int) timeSinceUpdate) >= timeBetweenUpdates;
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        Logger.dLog(TAG, "ForecastWidget onUpdate", context);

        // Only the IDs of this call are queued; IDs left over from an earlier chain are dropped.
        pendingWidgetIds.clear();
        for (int appWidgetId : appWidgetIds) {
            pendingWidgetIds.add(appWidgetId);
        }

        // Starts just the first queued widget; the rest stay in pendingWidgetIds for later
        // updateNextWidget calls.
        updateNextWidget(context, appWidgetManager);
        WidgetUpdateTimer.setAlarm(context);
    }

    /**
     * Does nothing on an empty queue. Otherwise it removes the front ID, unboxing the stored
     * Integer, and builds new views and a model for it; setupLoaded runs first so a model loaded
     * from preferences gets its click intent and color scheme on these views before the weather
     * update starts.
     */
    public final void updateNextWidget(Context context, AppWidgetManager appWidgetManager) {
        if (pendingWidgetIds.isEmpty()) {
            return;
        }

        final int widgetId = (int) pendingWidgetIds.remove(0);
        final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), getWidgetLayout());
        final ForecastWidgetModel widgetToUpdate = getWidgetModel(context, widgetId, remoteViews);
        widgetToUpdate.setupLoaded(context);
        widgetToUpdate.updateWeather(context, new WidgetUpdateCallback(this, appWidgetManager, widgetId, remoteViews, context));
    }

    public abstract int getWidgetLayout();

    public abstract ForecastWidgetModel getWidgetModel(Context context, int widgetID, RemoteViews remoteViews);

    /**
     * Used to build the ComponentName when the refresh actions look up this provider's own widget
     * IDs.
     */
    public abstract Class<?> getClazz();

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        Logger.iLog(TAG, "ForecastWidget onDeleted", context);
        for (int appWidgetId : appWidgetIds) {
            // Clears the same per-widget preference file that ForecastWidgetModel writes, whose
            // name is built from the widget ID.
            SharedPreferences sharedPreferences = context.getSharedPreferences("WeatherWidget_" + appWidgetId, Context.MODE_PRIVATE);
            sharedPreferences.edit().clear().apply();

            //we delete the bitmaps here
            BitmapUtils.deleteBitmaps(context, appWidgetId);
        }

        // Instances are counted across every listed provider, not just this one, so the shared
        // alarm is cancelled only when no widget of any kind remains.
        boolean allWidgetsDeleted = true;
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        for (Class<?> widgetClass : widgetProviders) {
            final int[] instanceIDs = appWidgetManager.getAppWidgetIds(new ComponentName(context, widgetClass));
            if (instanceIDs.length > 0) {
                allWidgetsDeleted = false;
            }
        }

        if (allWidgetsDeleted) {
            WidgetUpdateTimer.cancelAlarm(context);
        }
    }

    /**
     * Receives location changes for a widget and refresh requests for all widgets
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        final String action = intent.getAction();
        Logger.dLog(TAG, "ForecastWidget onReceive() " + intent.getAction(), context);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (Objects.equals(action, ADD_LOCATION) || Objects.equals(action, UPDATE_LOCATION)) {
            //get the widget id and its data from the intent
            int appWidgetId = intent.getIntExtra(WidgetConfigActivity.WIDGET_CONFIG_ID, -1);
            String placeID = intent.getStringExtra(WidgetConfigActivity.WIDGET_CONFIG_PLACE_ID);
            double latitude = intent.getDoubleExtra(WidgetConfigActivity.WIDGET_CONFIG_LATITUDE, 0);
            double longitude = intent.getDoubleExtra(WidgetConfigActivity.WIDGET_CONFIG_LONGITUDE, 0);
            String placeName = intent.getStringExtra(WidgetConfigActivity.WIDGET_CONFIG_PLACE_NAME);
            String bitmapPath = intent.getStringExtra(WidgetConfigActivity.WIDGET_CONFIG_BITMAP);
            int schemeID = intent.getIntExtra(WidgetConfigActivity.WIDGET_CONFIG_COLOR_SCHEME, 0);

            final RemoteViews widgetRemoteView = new RemoteViews(context.getPackageName(), getWidgetLayout());
            final ForecastWidgetModel widgetModel = getWidgetModel(context, appWidgetId, widgetRemoteView);
            // The root layout click opens the configuration deep link carrying this widget's new
            // place and scheme.
            final PendingIntent configIntent = widgetModel.getPendingConfigIntent(context, appWidgetId, schemeID, placeName, placeID, latitude, longitude);
            widgetRemoteView.setOnClickPendingIntent(R.id.forecast_widget_root_layout, configIntent);
            widgetModel.updateColorScheme(context, schemeID);

            if (widgetModel instanceof MapWidgetModel) {
                ((MapWidgetModel) widgetModel).updateBitmapPath(bitmapPath);
            }

            // setupForLocation saves the settings and calls the callback before it returns, so
            // LocationSetupCallback runs before the views are pushed on the next line.
            widgetModel.setupForLocation(placeID, latitude, longitude, placeName, schemeID, context, new LocationSetupCallback(widgetModel, context, appWidgetManager, appWidgetId, widgetRemoteView));
            appWidgetManager.updateAppWidget(appWidgetId, widgetRemoteView);
        } else if (Objects.equals(action, UPDATE_FOR_TIMER) || Objects.equals(action, SCREEN_REFRESH) || Objects.equals(action, JOB_SERVICE_UPDATE)) {
            // Only instances of this provider's own class are queued here.
            final int[] allWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, getClazz()));
            Logger.eLog(TAG, action + " allWidgetIds size: " + allWidgetIds.length, context);

            // Replaces the queue with every current instance, then starts the chain with the
            // first.
            pendingWidgetIds.clear();
            for (int appWidgetId : allWidgetIds) {
                Logger.eLog(TAG, "Timer Refresh for " + appWidgetId, context);
                pendingWidgetIds.add(appWidgetId);
            }

            //Start the update chain
            updateNextWidget(context, appWidgetManager);
        }
    }

    public static Date getTimeSinceLastUpdate() {
        return timeSinceLastUpdate;
    }
}
