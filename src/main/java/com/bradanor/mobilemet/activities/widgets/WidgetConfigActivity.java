/*
 * Base screen for setting up or editing a home-screen widget's location and color scheme. onCreate
 * decides between adding and updating a widget. It does this from the launch extras and, for a new
 * widget id, from that widget's saved preferences, then fills the location label, radio buttons
 * and button text. Subclasses override getWidgetIntent and the two label hooks; isMapWidget checks
 * the concrete subclass to show the satellite option and to create a StartupController that
 * follows onResume, onPause and onStop. The location field holds the current choice:
 * onActivityResult replaces it, applyDefaultLocation edits it, and buildMapSnapshot centers its
 * snapshot on it.
 */
package com.bradanor.mobilemet.activities.widgets;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.media.MultiRoleCallback;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bradanor.mobilemet.R;
import com.bradanor.mobilemet.activities.places.PlacesChooserActivity.PlacesChooserResult;
import com.bradanor.mobilemet.modules.application.SybeMexApplication;
import com.bradanor.mobilemet.modules.intro.controllers.StartupController;
import com.bradanor.mobilemet.views.weather.ForecastWidget;
import com.bradanor.mobilemet.views.weather.ForecastWidgetModel;
import com.sybemex.forecastsdk.utils.Logger;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.snapshotter.MapSnapshotter;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.Source;

import widgethandlers.MapSnapshotErrorListener;
import widgethandlers.MapSnapshotReadyCallback;
import widgethandlers.SchemeCheckedChangeListener;
import widgethandlers.WidgetButtonClickListener;

import java.util.Timer;

public class WidgetConfigActivity extends Activity {
	/**
	 * Intent extra keys; onCreate reads the UPDATE, ID, PLACE_ID, PLACE_NAME, LATITUDE, LONGITUDE,
	 * PLACE_COUNTRY and COLOR_SCHEME entries.
	 */
	public static final String WIDGET_CONFIG_DEEPLINK = "widgetDeeplink";
	public static final String WIDGET_CONFIG_UPDATE = "widgetUpdate";
	public static final String WIDGET_CONFIG_ID = "widgetId";
	public static final String WIDGET_CONFIG_BITMAP = "widgetBitmap";
	public static final String WIDGET_CONFIG_PLACE_ID = "widgetPlaceId";
	public static final String WIDGET_CONFIG_PLACE_NAME = "widgetPlaceName";
	public static final String WIDGET_CONFIG_COLOR_SCHEME = "widgetColorScheme";
	public static final String WIDGET_CONFIG_LATITUDE = "widgetLatitude";
	public static final String WIDGET_CONFIG_LONGITUDE = "widgetLongitude";
	public static final String WIDGET_CONFIG_CURRENT = "widgetIsCurrentLocation";
	public static final String WIDGET_CONFIG_PLACE_COUNTRY = "widgetPlaceCountry";
	public static final String WIDGET_CONFIG_TYPE = "sub_tab_page";
	public static final String WIDGET_CONFIG_MAP_BIG = "big";
	public static final String WIDGET_CONFIG_MAP_MIDI = "midi";
	public static final String WIDGET_CONFIG_MAP_SMALL = "small";

	/**
	 * Values held in colorScheme: onCreate checks the radio button whose value matches, and
	 * buildMapSnapshot picks the map style from them.
	 */
	public static final int WIDGET_CONFIG_COLOR_SCHEME_WHITE = 0;
	public static final int WIDGET_CONFIG_COLOR_SCHEME_BLUE = 1;
	public static final int WIDGET_CONFIG_COLOR_SCHEME_AUTO = 3;
	public static final int WIDGET_CONFIG_COLOR_SCHEME_SATELLITE = 4;

	/**
	 * Starts as the device location (empty placeID) until update data or a chooser result replaces
	 * it.
	 */
	public PlacesChooserResult location = PlacesChooserResult.useDeviceLocation();
	public boolean isUpdate = false;

	public boolean hasLocationSet = false;
	public String placeId = "";
	public String placeName = "";
	public double latitude = 0;
	public double longitude = 0;
	public String country = "";
	public int colorScheme = 0;
	public Timer timer;
	/**
	 * For updates this comes from WIDGET_CONFIG_ID (default -1); otherwise it comes from the
	 * system widget id extra, defaulting to INVALID_APPWIDGET_ID.
	 */
	public int widgetId;
	public TextView locationTextView;

	public StartupController startupController;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 101:
				// Only request code 101 with RESULT_OK and data is handled; a missing or
				// non-PlacesChooserResult extra leaves location and the label unchanged.
				if (resultCode == Activity.RESULT_OK && data != null) {
					Parcelable result = data.getParcelableExtra("selectedLocation");
					if (result instanceof PlacesChooserResult) {
						location = (PlacesChooserResult) result;

						if (location.isDeviceLocation()) locationTextView.setText(getString(R.string.currentLocation));
						else locationTextView.setText(location.name);
					}
				}
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// set the cancel result if they simply choose to back out of this
		this.setResult(RESULT_CANCELED);

		// Static flag on the application class, so other components in the process can see that
		// widget configuration is running.
		SybeMexApplication.isWidgetConfig = true;

		setContentView(R.layout.widget_config_activity);

		Button chooseLocation = findViewById(R.id.choose_location_button);
		chooseLocation.setOnClickListener(new WidgetButtonClickListener(this, 0));

		View schemeSatellite = findViewById(R.id.schemeSatellite);

		RadioButton btnWhite = findViewById(R.id.btnWhite);
		RadioButton btnBlue = findViewById(R.id.btnBlue);
		RadioButton btnAuto = findViewById(R.id.btnAuto);
		RadioButton btnSatellite = findViewById(R.id.btnSatellite);
		// The satellite scheme row is shown only for the three map widget subclasses.
		if (this.isMapWidget()) {
			schemeSatellite.setVisibility(View.VISIBLE);
		} else {
			schemeSatellite.setVisibility(View.GONE);
		}
		locationTextView = findViewById(R.id.location_text_view);
		Button add = findViewById(R.id.add_widget_button);
		add.setOnClickListener(new WidgetButtonClickListener(this, 1));

		// get hold of anything or any update info that is passed in
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// Each extra falls back to a neutral default (false, "", 0) when absent.
			this.isUpdate = extras.getBoolean(WIDGET_CONFIG_UPDATE, false);
			this.placeId = extras.getString(WIDGET_CONFIG_PLACE_ID, "");
			this.placeName = extras.getString(WIDGET_CONFIG_PLACE_NAME, "");
			this.latitude = extras.getDouble(WIDGET_CONFIG_LATITUDE, 0);
			this.longitude = extras.getDouble(WIDGET_CONFIG_LONGITUDE, 0);
			this.country = extras.getString(WIDGET_CONFIG_PLACE_COUNTRY, "");
			this.colorScheme = extras.getInt(WIDGET_CONFIG_COLOR_SCHEME, 0);
			if (this.isUpdate) {
				this.widgetId = extras.getInt(WIDGET_CONFIG_ID, -1);
			} else {
				this.widgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
				// Per-widget preferences file, for example id 42 gives "WeatherWidget_42"; mode 0
				// is private. Values saved here override the extras read above.
				SharedPreferences preferences = getSharedPreferences("WeatherWidget_" + this.widgetId, 0);
				if (preferences != null) {
					try {
						this.colorScheme = preferences.getInt(ForecastWidgetModel.SAVED_DATA_COLOR_SCHEME, 0);
						this.placeName = preferences.getString(ForecastWidgetModel.SAVED_DATA_PLACE_NAME, "");
						this.placeId = preferences.getString(ForecastWidgetModel.SAVED_DATA_PLACE_ID, "");
						// Coordinates are stored as strings and parsed; a malformed value throws
						// NumberFormatException, which the catch below absorbs.
						this.latitude = Double.parseDouble(preferences.getString(ForecastWidgetModel.SAVED_DATA_PLACE_LAT, "0.0"));
						this.longitude = Double.parseDouble(preferences.getString(ForecastWidgetModel.SAVED_DATA_PLACE_LON, "0.0"));
						// && binds tighter than ||, so a widget counts as an update if it has a
						// saved name, or if both coordinates are non-zero; name "" with lat 51.5
						// and lon 0 gives false.
						this.isUpdate = !TextUtils.isEmpty(this.placeName) || this.latitude != 0 && this.longitude != 0;
					} catch (Exception e) {
						// Fields assigned before the failing line keep their new values; isUpdate
						// keeps the extras value if the failure came before it.
						Logger.eLog("Widget", "Loading widget - ERROR", this);
					}
				}
			}
		}

		if (this.isUpdate) {
			// Rebuilds location from the loaded fields; if placeId is empty, isDeviceLocation
			// still returns true, so the label shows the current-location text.
			this.location = new PlacesChooserResult(this.placeId, this.placeName, this.latitude, this.longitude, this.country);
			add.setText(getString(getUpdateTextResource()));
		} else {
			add.setText(getString(getAddTextResource()));
		}

		if (this.location.isDeviceLocation()) locationTextView.setText(getString(R.string.currentLocation));
		else locationTextView.setText(this.location.name);

		// Exactly one button is checked when colorScheme is 0, 1, 3 or 4; any other value, such as
		// 2, leaves all four unchecked.
		btnWhite.setChecked(this.colorScheme == WIDGET_CONFIG_COLOR_SCHEME_WHITE);
		btnBlue.setChecked(this.colorScheme == WIDGET_CONFIG_COLOR_SCHEME_BLUE);
		btnAuto.setChecked(this.colorScheme == WIDGET_CONFIG_COLOR_SCHEME_AUTO);
		btnSatellite.setChecked(this.colorScheme == WIDGET_CONFIG_COLOR_SCHEME_SATELLITE);

		// Each listener gets the other three buttons plus an index, so checking one button can act
		// on the rest.
		btnWhite.setOnCheckedChangeListener(new SchemeCheckedChangeListener(this, btnBlue, btnAuto, btnSatellite, 0));
		btnBlue.setOnCheckedChangeListener(new SchemeCheckedChangeListener(this, btnWhite, btnAuto, btnSatellite, 1));
		btnAuto.setOnCheckedChangeListener(new SchemeCheckedChangeListener(this, btnWhite, btnBlue, btnSatellite, 2));
		btnSatellite.setOnCheckedChangeListener(new SchemeCheckedChangeListener(this, btnWhite, btnBlue, btnAuto, 3));

		// The controller is created only for map widgets while the landing page has not been
		// launched; otherwise it stays null and the lifecycle methods below skip it.
		if (this.isMapWidget() && !SybeMexApplication.getInstance().isLandingPageLaunched) {
			this.startupController = new StartupController(this);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (this.startupController != null) {
			this.startupController.onPause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (this.startupController != null) {
			this.startupController.onResume();

			// Runs on every resume until the controller reports completion, so an interrupted
			// startup is started again.
			if (!this.startupController.isStartupComplete()) {
				this.startupController.beginStartup();
			}
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		if (this.startupController != null) {
			this.startupController.onStop();
		}
	}

	public final boolean isMapWidget() {
		// Map detection relies on these three concrete classes, so a new map widget subclass must
		// be added here to get the satellite option, controller and snapshot sizing.
		return this instanceof BigMapWidgetConfigActivity || this instanceof MidiMapWidgetConfigActivity || this instanceof SmallMapWidgetConfigActivity;
	}

	/**
	 * Applies the default location defined in the resources to the current selection.
	 */
  public final void applyDefaultLocation() {
		// Both coordinates are parsed before any field is written, so a parse failure leaves
		// location unchanged. The catch swallows that failure silently.
		try {
			double defaultLat = Double.parseDouble(getString(R.string.defaultLocLat));
			double defaultLon = Double.parseDouble(getString(R.string.defaultLocLon));
			String defaultLocationNickname = getString(R.string.defaultLocNickname);
			// An empty nickname keeps the existing name.
			if (!TextUtils.isEmpty(defaultLocationNickname)) this.location.name = defaultLocationNickname;
			this.location.lat = defaultLat;
			this.location.lon = defaultLon;
			// placeID is cleared, so isDeviceLocation returns true even though isDefault now marks
			// a fixed default position.
			this.location.placeID = "";
			this.location.isDefault = true;
		} catch (Exception ignored) {
		}
	}

	public static void buildMapSnapshot(WidgetConfigActivity widgetConfigActivity, MultiRoleCallback callbackAdapter, Source hurricaneLabelSource, Layer hurricaneLabelLayer) {
		Style.Builder styleBuilder = new Style.Builder();
		String styleUrl;
		// The satellite style is used only for the satellite scheme. White, or auto in day mode,
		// uses the light style. Blue, auto at night and any other value fall through to the dark
		// style.
		boolean isNightMode = WidgetConfigActivity.isNightMode(widgetConfigActivity);
		if (widgetConfigActivity.colorScheme == WIDGET_CONFIG_COLOR_SCHEME_SATELLITE) {
			styleUrl = "https://cdnmaps.velocityweather.com/styles/satellite/style.json";
		} else {
			if (widgetConfigActivity.colorScheme == WIDGET_CONFIG_COLOR_SCHEME_WHITE
					|| (widgetConfigActivity.colorScheme == WIDGET_CONFIG_COLOR_SCHEME_AUTO && !isNightMode)) {
				styleUrl = "https://cdnmaps.velocityweather.com/styles/light/style.json";
			} else {
				styleUrl = "https://cdnmaps.velocityweather.com/styles/dark/style.json";
			}
		}
		styleBuilder.fromUri(styleUrl);
		// The label source and layer are added only when both are given; the layer goes in at
		// index 1 of the style's layer stack.
		if (hurricaneLabelSource != null && hurricaneLabelLayer != null) {
			styleBuilder.withSource(hurricaneLabelSource);
			styleBuilder.withLayerAt(hurricaneLabelLayer, 1);
		}


		// The camera is centered on the selected location's lat and lon at zoom 6.
		CameraPosition cameraPosition = new CameraPosition.Builder()
				.target(new LatLng(widgetConfigActivity.location.lat, widgetConfigActivity.location.lon))
				.zoom(6)
				.build();
		// Width is 240 for the small map and 480 otherwise; height is 720 for the big map and 480
		// otherwise, so the midi map gets 480 by 480.
		MapSnapshotter.Options options = new MapSnapshotter.Options(
				widgetConfigActivity instanceof SmallMapWidgetConfigActivity ? 240 : 480,
				widgetConfigActivity instanceof BigMapWidgetConfigActivity ? 720 : 480)
				.withStyleBuilder(styleBuilder)
				.withLogo(false)
				.withCameraPosition(cameraPosition);
		// create snapshotter
		MapSnapshotter snapshotter = new MapSnapshotter(widgetConfigActivity.getApplicationContext(), options);
		// start taking snapshot
		snapshotter.start(new MapSnapshotReadyCallback(widgetConfigActivity, callbackAdapter), new MapSnapshotErrorListener(widgetConfigActivity));
	}

	public static boolean isNightMode(Context context) {
		// Masks the night bits out of uiMode, so only an explicit night setting counts; undefined
		// or not-night both return false.
		return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
	}

	/**
	 * Default target for the base class; subclasses return their own widget class.
	 */
	public Intent getWidgetIntent() {
		return new Intent(getApplicationContext(), ForecastWidget.class);
	}

	/**
	 * Generic labels used when a subclass does not override these hooks.
	 */
	public int getAddTextResource() {
		return R.string.addWidget;
	}

	public int getUpdateTextResource() {
		return R.string.updateWidget;
	}
}
