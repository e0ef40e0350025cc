/*
 * Drives a home-screen map widget: it fills a RemoteViews with the place name, the first weather
 * alert and a map image, then pushes it to AppWidgetManager under its widget ID. updateWeatherView
 * shows a stored bitmap when one loads from bitmapPath. Otherwise loadMapBitmap shows a cached
 * image and either runs app startup or requests the past-and-future radar layer, and both paths
 * report to MapWidgetLoadCallback. renderSnapshot renders a Mapbox snapshot with the radar layer
 * over a style chosen from colorScheme, and hands the image or the error to its callback objects.
 */
package com.bradanor.mobilemet.views.weather;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.bradanor.mobilemet.R;
import com.bradanor.mobilemet.activities.widgets.BigMapWidgetConfigActivity;
import com.bradanor.mobilemet.activities.widgets.MidiMapWidgetConfigActivity;
import com.bradanor.mobilemet.activities.widgets.SmallMapWidgetConfigActivity;
import com.bradanor.mobilemet.activities.widgets.WidgetConfigActivity;
import com.bradanor.mobilemet.modules.application.SybeMexApplication;
import com.bradanor.mobilemet.modules.application.controllers.TabController;
import com.bradanor.mobilemet.modules.intro.activities.LandingPageActivity;
import com.bradanor.mobilemet.modules.intro.controllers.StartupController;
import com.bradanor.mobilemet.utils.images.BitmapUtils;
import com.bradanor.velocityweather.Core.Models.NWS.Alert;
import com.bradanor.velocityweather.Mapbox.Layers.PastAndFutureTileProductLayer.PastAndFutureTileProductLayer;
import com.bradanor.velocityweather.Mapbox.Layers.PastAndFutureTileProductLayer.PastAndFutureTileProductLayerOptions;
import com.bradanor.velocityweather.Mapbox.Layers.TileProductLayer.TileProductLayerOptions;
import com.bradanor.velocityweather.Mapbox.WeatherMapbox;
import com.sybemex.forecastsdk.models.BSWeatherLocationModel;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.snapshotter.MapSnapshotter;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.List;
import java.util.Locale;

/**
 * Model for Map Widget
 */

public class MapWidgetModel extends ForecastWidgetModel {

	//region Public variables

	public String bitmapPath;

	//endregion

	//region Constructors

	public MapWidgetModel(Context context, int widgetID, RemoteViews remoteViews, int size) {
		// The fields are set before loadLocationForWidgetID runs, and its result, whether a
		// location came from preferences, is kept in loadedFromPref. setDefaultStrings does
		// nothing in this class, so a null location leaves the views untouched here.
		this.widgetID = widgetID;
		this.remoteViews = remoteViews;
		this.size = size;
		loadedFromPref = loadLocationForWidgetID(context);
		if (location == null) {
			setDefaultStrings();
		}
	}

	//endregion

	//region Overridden Public methods

	@Override
	public boolean isEmptyData() {
		// Always reports data as present, so a map widget is never treated as empty, whatever its
		// location or alerts.
		return false;
	}

	/**
	 * Shows the weather layout, hides and blanks the error text, then pushes the views. INVISIBLE
	 * keeps the hidden view's space in the layout.
	 */
	@Override
	public void clearError(Context context) {
		remoteViews.setViewVisibility(R.id.weatherLayout, View.VISIBLE);
		remoteViews.setViewVisibility(R.id.widgetError, View.INVISIBLE);
		remoteViews.setTextViewText(R.id.widgetError, "");

		notifyWidgetOfUpdate(context);
	}

	/**
	 * Builds options for a combined past-and-future radar layer and requests it asynchronously.
	 * The finished layer or the failure goes to a MapWidgetLoadCallback bound to this model and
	 * context.
	 */
	public final void addRadarLayer(final Context context) {
		final float FIVE_TO_ONE_RATIO = 5.0f;
		final float RADAR_LAYER_OPACITY = 0.85f;
		final float RADAR_LAYER_ZINDEX = 0.8f;

		// Math.round(3.3333333f) gives 3, so every layer below gets maxAge 3. The clamp keeps the
		// value at least 1.
		int timeScale = Math.round(3.3333333f);
		if (timeScale < 1) timeScale = 1;

		PastAndFutureTileProductLayerOptions pastAndFutureLayerOptions;
		TileProductLayerOptions pastLayerOptions;
		TileProductLayerOptions futureLayerOptions;

		// create past and future layer options
		pastLayerOptions = new TileProductLayerOptions("north-american-radar", "Mask1-Mercator", FIVE_TO_ONE_RATIO)
				.opacity(RADAR_LAYER_OPACITY)
				.zIndex(RADAR_LAYER_ZINDEX)
				.maxAge(timeScale)
				.instancesLimit(100);

		// The future half keeps at most 40 instances, against 100 for the past half.
		futureLayerOptions = new TileProductLayerOptions("north-american-nowcast", "Mask1-Mercator", FIVE_TO_ONE_RATIO)
				.opacity(RADAR_LAYER_OPACITY)
				.zIndex(RADAR_LAYER_ZINDEX)
				.maxAge(timeScale)
				.instancesLimit(40);

		// The wrapper repeats opacity, z-index and maxAge so the combined layer carries the same
		// settings as its two halves, and it also caps instances at 40.
		pastAndFutureLayerOptions = new PastAndFutureTileProductLayerOptions(pastLayerOptions, futureLayerOptions)
				.opacity(RADAR_LAYER_OPACITY)
				.zIndex(RADAR_LAYER_ZINDEX)
				.maxAge(timeScale)
				.instancesLimit(40);

		// create layer
		WeatherMapbox.getLayer(context, PastAndFutureTileProductLayer.class, pastAndFutureLayerOptions, new MapWidgetLoadCallback(this, context));
	}

	/**
	 * Does the reverse of clearError: hides the weather layout, shows the message, and replaces
	 * the place name with "Error" until updatePlaceName runs again.
	 */
	@Override
	public void displayError(Context context, String errorMessage) {
		remoteViews.setViewVisibility(R.id.weatherLayout, View.INVISIBLE);
		remoteViews.setViewVisibility(R.id.widgetError, View.VISIBLE);
		remoteViews.setTextViewText(R.id.placeName, "Error");
		remoteViews.setTextViewText(R.id.widgetError, errorMessage);

		notifyWidgetOfUpdate(context);
	}

	public final void loadMapBitmap(Context context) {
		// The cache key combines widget ID, default-location flag, place ID and a size label. Size
		// 2 gives "big", 1 gives "midi", and any other value gives "small".
		String uniqueName = BitmapUtils.generateUniqueName(context, widgetID, isDefLocation, placeID,
				size == 2 ? "big" : size == 1 ? "midi" : "small");
		Bitmap bitmap = BitmapUtils.load(uniqueName);
		// A cached image is shown at once while a fresh one is produced. It is only set on the
		// views here, not pushed.
		if (bitmap != null) {
			remoteViews.setImageViewBitmap(R.id.map, bitmap);
		}
		// If the application object is missing or its landing page has not launched, app startup
		// runs first with a MapWidgetLoadCallback as delegate. Otherwise the radar layer is
		// requested straight away.
		if (SybeMexApplication.getInstance() == null || !SybeMexApplication.getInstance().isLandingPageLaunched) {
			StartupController startupController = new StartupController(context);
			startupController.delegate = new MapWidgetLoadCallback(this, context);
			startupController.beginStartup();
		} else {
			addRadarLayer(context);
		}
	}

	/**
	 * Builds the tap target that opens the landing page on the standard map tab as a widget deep
	 * link. It adds the location's coordinates and current-location flag only when a location
	 * exists.
	 */
	public PendingIntent getPendingMapIntent(Context context) {
		Intent intent = new Intent(context, LandingPageActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(ForecastWidget.MAP_CLICKED);
		intent.putExtra("tab", TabController.TabType.STD_MAP.toString());
		intent.putExtra(WidgetConfigActivity.WIDGET_CONFIG_DEEPLINK, true);

		if (location != null) {
			intent.putExtra(WidgetConfigActivity.WIDGET_CONFIG_LATITUDE, location.getLatitude());
			intent.putExtra(WidgetConfigActivity.WIDGET_CONFIG_LONGITUDE, location.getLongitude());
			intent.putExtra(WidgetConfigActivity.WIDGET_CONFIG_CURRENT, isCurrentLocation);
		}

		// Encoding the whole intent, extras included, as its data URI makes intents with different
		// coordinates differ for PendingIntent matching, which ignores extras. Without it, every
		// call with request code 0 would reuse one PendingIntent and its first extras.
		intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));

		// FLAG_IMMUTABLE exists from API 23 (M); older releases get no flags.
		int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
		return PendingIntent.getActivity(context, 0, intent, flag);
	}

	@Override
	public int deepLinkType() {
		return WIDGET_TYPE_MAP;
	}

	@Override
	public TabController.TabType tab() {
		return TabController.TabType.STD_MAP;
	}

	@Override
	public void notifyWidgetOfUpdate(Context context) {
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		appWidgetManager.updateAppWidget(widgetID, remoteViews);
	}

	/**
	 * Collapses the configured scheme into one of three values. Satellite stays satellite, white
	 * or auto outside night mode becomes white, and everything else becomes blue. For example,
	 * auto with night mode on stores blue.
	 */
	@Override
	public void updateColorScheme(Context context, int colorScheme) {
		boolean isDarkMode = WidgetConfigActivity.isNightMode(context);

		int translatedScheme = WidgetConfigActivity.WIDGET_CONFIG_COLOR_SCHEME_BLUE;

		if (colorScheme == WidgetConfigActivity.WIDGET_CONFIG_COLOR_SCHEME_SATELLITE) {
			translatedScheme = WidgetConfigActivity.WIDGET_CONFIG_COLOR_SCHEME_SATELLITE;
		} else if (colorScheme == WidgetConfigActivity.WIDGET_CONFIG_COLOR_SCHEME_WHITE || (colorScheme == WidgetConfigActivity.WIDGET_CONFIG_COLOR_SCHEME_AUTO && !isDarkMode)) {
			translatedScheme = WidgetConfigActivity.WIDGET_CONFIG_COLOR_SCHEME_WHITE;
		}

		this.colorScheme = translatedScheme;
	}

	@Override
	public void setDefaultStrings() {
		// NO-OP
	}

	@Override
	public void updatePlaceName() {
		// The format adds nothing beyond the plain name; Locale.US only fixes the formatting
		// rules.
		String nameWithState = String.format(Locale.US, "%s", location.getActualName());

		remoteViews.setTextViewText(R.id.placeName, nameWithState);
	}

	/**
	 * Clears any error, which already pushes the views, and writes the place name. It then either
	 * shows the first alert's type with a tap target to the map or hides the alert view, and
	 * finally sets the map image.
	 */
	@Override
	public void updateWeatherView(Context context) {
		clearError(context);

		updatePlaceName();

		if (location.getAlerts() != null && !location.getAlerts().isEmpty()) {
			Alert currentAlert = location.getAlerts().get(0);

			// Set the alert text to the type of the first alert
			remoteViews.setTextViewText(R.id.alertText, currentAlert.type);
			// Set the alert view visible
			remoteViews.setViewVisibility(R.id.alertView, View.VISIBLE);

			remoteViews.setOnClickPendingIntent(R.id.alertView, getPendingMapIntent(context));
		} else {
			remoteViews.setViewVisibility(R.id.alertView, View.INVISIBLE);
		}

		if (location != null) {
			// A stored path is tried first. An empty path, or a file that fails to load, falls
			// back to loadMapBitmap, which shows the cache and starts a new render.
			if (TextUtils.isEmpty(bitmapPath)) {
				loadMapBitmap(context);
			} else {
				Bitmap bitmap = BitmapUtils.load(bitmapPath);
				if (bitmap != null) {
					remoteViews.setImageViewBitmap(R.id.map, bitmap);
					notifyWidgetOfUpdate(context);
				} else {
					loadMapBitmap(context);
				}
			}

			Log.e("okh", "updateMap path " + bitmapPath);
		}
	}

	/**
	 * Records where a rendered map image lives, so the next updateWeatherView loads from it before
	 * falling back.
	 */
	public void updateBitmapPath(String path) {
		bitmapPath = path;
	}

	@Override
	public List<BSWeatherLocationModel.BSWeatherType> weatherType() {
		// Only alerts are requested, which matches the one weather field updateWeatherView reads
		// from the location.
		return List.of(BSWeatherLocationModel.BSWeatherType.ALERTS);
	}

	@Override
	public Class<?> configClass() {
		// Size 0 maps to the small config, 1 to midi, and any other value to big.
		if (size == 0) {
			return SmallMapWidgetConfigActivity.class;
		}
		if (size == 1) {
			return MidiMapWidgetConfigActivity.class;
		}
		return BigMapWidgetConfigActivity.class;
	}

	//endregion

	//region Static methods

	public static void renderSnapshot(MapWidgetModel model, Context context, Source source, Layer radarLayer) {
		// Assemble the style
		Style.Builder styleBuilder = new Style.Builder();
		// Reads model.colorScheme to pick the style: satellite for the satellite scheme, light for
		// white or auto outside night mode, and dark otherwise. If updateColorScheme has already
		// reduced the scheme to blue, the style ends up dark.
		boolean isDarkMode = WidgetConfigActivity.isNightMode(context);
		int colorScheme = model.colorScheme;

		String styleUrl;
		if (colorScheme == WidgetConfigActivity.WIDGET_CONFIG_COLOR_SCHEME_SATELLITE) {
			styleUrl = "https://cdnmaps.velocityweather.com/styles/satellite/style.json"; // satellite
		} else {
			if (colorScheme == WidgetConfigActivity.WIDGET_CONFIG_COLOR_SCHEME_WHITE || (colorScheme == WidgetConfigActivity.WIDGET_CONFIG_COLOR_SCHEME_AUTO && !isDarkMode)) {
				styleUrl = "https://cdnmaps.velocityweather.com/styles/light/style.json"; // light
			} else {
				styleUrl = "https://cdnmaps.velocityweather.com/styles/dark/style.json"; // dark
			}
		}

		styleBuilder.fromUri(styleUrl);

		// Source and radar layer are added only as a pair, so if either is null the snapshot shows
		// the base style alone. Index 1 places the radar just above the style's first layer.
		if (source != null && radarLayer != null) {
			styleBuilder.withSource(source);
			styleBuilder.withLayerAt(radarLayer, 1);
		}

		// Centers on the model's location at zoom 6, so the location must be non-null here.
		CameraPosition position = new CameraPosition.Builder()
				.target(new LatLng(model.location.getLatitude(), model.location.getLongitude()))
				.zoom(6)
				.build();

		// Build up the snapshotter
		MapSnapshotter.Options options = new MapSnapshotter.Options(model.size == 0 ? 240 : 480, model.size == 2 ? 720 : 480)
				.withStyleBuilder(styleBuilder)
				.withLogo(false)
				.withCameraPosition(position);

		// Size picks the pixel dimensions, width by height: small 240x480, midi 480x480, big
		// 480x720. The application context is passed so the snapshotter is not tied to the
		// caller's context.
		MapSnapshotter snapshotter = new MapSnapshotter(context.getApplicationContext(), options);
		// Results arrive asynchronously: the image goes to MapSnapshotReadyCallback and failures
		// go to MapSnapshotErrorHandler, both given the model and context.
		snapshotter.start(new MapSnapshotReadyCallback(model, context), new MapSnapshotErrorHandler(model, context));
	}

	//endregion
}
