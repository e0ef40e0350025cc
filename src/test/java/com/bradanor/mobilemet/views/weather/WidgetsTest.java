/*
 * Runs the app's home-screen widget providers under Robolectric's AppWidgetManager shadow, with
 * data from a local WeatherApiServer. Each test binds a widget id and drives that provider's
 * config activity to pick a place and a color scheme. It then polls the RemoteViews the provider
 * pushes, read back as plain views through host.getViewFor, until the asynchronous fetch has
 * filled them. The edit and delay helpers reroute one API path through a second server, origin, so
 * that its answer can be rewritten or held back. The server pair, the lastId counter and the
 * singleton device location are shared state, and stopServer resets them after every test.
 */
package com.bradanor.mobilemet.views.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.XmlResourceParser;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bradanor.mobilemet.R;
import com.bradanor.mobilemet.modules.intro.activities.LandingPageActivity;
import com.bradanor.mobilemet.utils.WidgetUpdateTimer;
import com.bradanor.mobilemet.utils.images.BitmapUtils;
import com.google.gson.JsonObject;
import com.sybemex.forecastsdk.controllers.BSDeviceManager;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.bradanor.mobilemet.activities.places.PlacesChooserActivity.PlacesChooserResult;
import com.bradanor.mobilemet.activities.widgets.BigForecastDaysWidgetConfigActivity;
import com.bradanor.mobilemet.activities.widgets.BigMapWidgetConfigActivity;
import com.bradanor.mobilemet.activities.widgets.SmallForecastHoursWidgetConfigActivity;
import com.bradanor.mobilemet.activities.widgets.MidiForecastDaysWidgetConfigActivity;
import com.bradanor.mobilemet.activities.widgets.MidiForecastHoursWidgetConfigActivity;
import com.bradanor.mobilemet.activities.widgets.SmallForecastCurrentWidgetConfigActivity;
import com.bradanor.mobilemet.activities.widgets.WidgetConfigActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import org.xmlpull.v1.XmlPullParser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;

import weatherapi.ApiTestSupport;
import weatherapi.WeatherApiServer;

/**
 * The home-screen widgets from the host's side, against the weather API's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest
{
	/**
	 * Places handed back as if the places chooser returned them; their ids "bz" and "kw" reappear
	 * below in a saved bitmap's name and in click intent extras.
	 */
	private static final PlacesChooserResult SPRINGFIELD = new PlacesChooserResult("sp", "Springfield", 39.7817, -89.6501, "US");
	private static final PlacesChooserResult BOZEMAN = new PlacesChooserResult("bz", "Bozeman", 45.677, -111.0429, "US");
	private static final PlacesChooserResult KEY_WEST = new PlacesChooserResult("kw", "Key West", 24.5551, -81.78, "US");

	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Shadow of the app's AppWidgetManager: it binds ids to providers and renders each pushed
	 * RemoteViews into a real view tree, so text and colors can be read directly.
	 */
	private final ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(app));
	private WeatherApiServer server;
	/**
	 * Started lazily by edit or delay and null otherwise, which is why stopServer checks it before
	 * stopping.
	 */
	private WeatherApiServer origin;
	/**
	 * JUnit creates a fresh test instance per test method, so ids from add start again at 101 in
	 * every test.
	 */
	private int lastId = 100;

	@Before
	public void startServer() throws Exception
	{
		// A new server per test, so handlers installed by edit or delay never carry over to the
		// next test.
		server = ApiTestSupport.startServer(app);
	}

	@After
	public void stopServer()
	{
		server.stop();
		if (origin != null) origin.stop();
		// The device manager is a singleton that outlives the test instance, so the GPS fix set by
		// the device-location tests is replaced here with an empty "none" fix.
		BSDeviceManager.getInstance().updateDeviceLocation(new Location("none"));
	}

	/**
	 * Answers path with the stand-in's answer changed by edit.
	 */
	private void edit(String path, Consumer<JsonObject> edit) throws Exception
	{
		// The handler below replaces path on server itself, so the unmodified answer must come
		// from a separate server on a free port; fetching it from server would call the same
		// handler again.
		if (origin == null) origin = WeatherApiServer.start(0);
		// Only requests for path are rerouted; every other path keeps server's normal answer.
		server.handle(path, exchange -> answer(exchange, edit));
	}

	/**
	 * Answers path as the stand-in does, but a second late, while the other requests go on.
	 */
	private void delay(String path) throws Exception
	{
		if (origin == null) origin = WeatherApiServer.start(0);
		// The handler returns at once and answers from a new thread after one second, so this
		// handler does not hold the exchange on the server's own thread while it waits.
		server.handle(path, exchange -> new Thread(() -> {
			try
			{
				Thread.sleep(1000);
				answer(exchange, json -> {});
			}
			catch (Exception e)
			{
				// Runnable cannot throw checked exceptions, so failures are wrapped; the exception
				// ends only the helper thread.
				throw new IllegalStateException(e);
			}
		}).start());
	}

	/**
	 * Sends the stand-in's answer to the exchange's request, changed by edit.
	 */
	private void answer(HttpExchange exchange, Consumer<JsonObject> edit) throws IOException
	{
		JsonObject json;
		// Appending the full request URI, path and query, replays the same GET with the same
		// parameters (place, time) against origin; request headers and body are not copied.
		try (Reader in = new InputStreamReader(new URL(origin.baseUrl() + exchange.getRequestURI()).openStream(), StandardCharsets.UTF_8))
		{
			// The top-level JSON must be an object, or getAsJsonObject throws.
			json = JsonParser.parseReader(in).getAsJsonObject();
		}
		edit.accept(json);
		byte[] body = json.toString().getBytes(StandardCharsets.UTF_8);
		// The length is the UTF-8 byte count, not the character count, so non-ASCII text is not
		// cut off; the status is always 200 whatever the edit did.
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody())
		{
			out.write(body);
		}
	}

	/**
	 * The host adds the widget and starts its setup screen; the user picks the place (through the
	 * chooser's result) and a scheme and presses add.
	 */
	private WidgetConfigActivity add(Class<? extends ForecastWidget> provider, Class<? extends WidgetConfigActivity> setup, PlacesChooserResult place, int schemeButton)
	{
		// Pre-increment, so the first widget in a test gets id 101.
		int id = ++lastId;
		// The id is bound to the provider before the setup screen starts, as a launcher does, so
		// the activity can find the widget through EXTRA_APPWIDGET_ID.
		host.bindAppWidgetId(id, new ComponentName(app, provider));
		WidgetConfigActivity activity = Robolectric.buildActivity(setup, new Intent(app, setup).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
		activity.findViewById(R.id.choose_location_button).performClick();
		// The chooser itself is never run: its started intent is taken and answered with RESULT_OK
		// and the place under "selectedLocation", the extra this setup screen reads.
		Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
		shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("selectedLocation", place));
		((RadioButton) activity.findViewById(schemeButton)).setChecked(true);
		// The widget's data arrive asynchronously after this click, so callers must await rendered
		// text instead of reading it right away.
		activity.findViewById(R.id.add_widget_button).performClick();
		return activity;
	}

	private String text(int widgetId, int viewId)
	{
		View widget = host.getViewFor(widgetId);
		// Returns "" while the host has no view for the id yet, so await conditions can poll
		// before the first render without a NullPointerException.
		return widget == null ? "" : ((TextView) widget.findViewById(viewId)).getText().toString();
	}

	private int textColor(int widgetId, int viewId)
	{
		// Unlike text, this expects the widget to be rendered already.
		return ((TextView) host.getViewFor(widgetId).findViewById(viewId)).getCurrentTextColor();
	}

	/**
	 * The widget refresh alarm, or null.
	 */
	private ShadowAlarmManager.ScheduledAlarm timerAlarm()
	{
		// Among all scheduled alarms, picks the one whose PendingIntent carries ACTION_TIMER;
		// returns null when none does, which the removal test relies on.
		for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms())
		{
			if (WidgetUpdateTimer.ACTION_TIMER.equals(shadowOf(alarm.operation).getSavedIntent().getAction())) return alarm;
		}
		return null;
	}

	private int currentWidget(PlacesChooserResult place, int schemeButton) throws Exception
	{
		int id = add(SmallForecastCurrentWidget.class, SmallForecastCurrentWidgetConfigActivity.class, place, schemeButton).widgetId;
		// The degree suffix appears only once fetched temperature data has been drawn, so it marks
		// the first real render.
		ApiTestSupport.await(() -> text(id, R.id.currentTemp).endsWith("º"));
		return id;
	}

	@Test
	public void addsCurrentWidget() throws Exception
	{
		WidgetConfigActivity setup = add(SmallForecastCurrentWidget.class, SmallForecastCurrentWidgetConfigActivity.class, SPRINGFIELD, R.id.btnWhite);
		// RESULT_OK is what tells the host to keep the newly placed widget.
		assertEquals(Activity.RESULT_OK, shadowOf(setup).getResultCode());
		int id = setup.widgetId;
		ApiTestSupport.await(() -> text(id, R.id.currentTemp).endsWith("º"));
		assertEquals("Springfield", text(id, R.id.placeName));
		// Default units are Fahrenheit and mph; the timer test later converts these same values to
		// Celsius and km/h.
		assertEquals("36º", text(id, R.id.currentTemp));
		assertEquals("Partly Cloudy", text(id, R.id.currentCondition));
		assertEquals("28º", text(id, R.id.current_feels_like));
		assertEquals("SW 11 mph", text(id, R.id.current_w));
	}

	@Test
	public void addsHoursAndDaysWidgets() throws Exception
	{
		int hours = add(MidiForecastHoursWidget.class, MidiForecastHoursWidgetConfigActivity.class, SPRINGFIELD, R.id.btnBlue).widgetId;
		int days = add(BigForecastDaysWidget.class, BigForecastDaysWidgetConfigActivity.class, SPRINGFIELD, R.id.btnAuto).widgetId;
		// Waiting on the last cells, hour 5 and day 7, makes sure the whole rows are filled before
		// they are read.
		ApiTestSupport.await(() -> text(hours, R.id.hour_5_temp).endsWith("º") && text(days, R.id.day_7_temp).endsWith("º"));
		// Hour labels look like "3 PM".
		assertTrue(text(hours, R.id.hour_1_name).matches("\\d+ [AP]M"));
		Set<String> weekdays = new HashSet<>();
		for (int name : new int[]{R.id.day_1_name, R.id.day_2_name, R.id.day_3_name, R.id.day_4_name, R.id.day_5_name, R.id.day_6_name, R.id.day_7_name})
		{
			weekdays.add(text(days, name));
		}
		// A set of size 7 shows that no weekday repeats across the seven day cells.
		assertEquals("seven different weekdays " + weekdays, 7, weekdays.size());
		assertEquals("36º", text(days, R.id.currentTemp));
	}

	@Test
	public void addsMapWidgetWithSnapshotAndAlert() throws Exception
	{
		WidgetConfigActivity setup = add(BigMapWidget.class, BigMapWidgetConfigActivity.class, BOZEMAN, R.id.btnSatellite);
		// This setup screen finishes only after its work completes, so the result code is read
		// after isFinishing turns true.
		ApiTestSupport.await(setup::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(setup).getResultCode());
		int id = setup.widgetId;
		ApiTestSupport.await(() -> text(id, R.id.alertText).length() > 0);
		assertEquals("Winter Storm Warning", text(id, R.id.alertText));
		assertEquals(View.VISIBLE, host.getViewFor(id).findViewById(R.id.alertView).getVisibility());
		BitmapDrawable map = (BitmapDrawable) ((ImageView) host.getViewFor(id).findViewById(R.id.map)).getDrawable();
		assertEquals(480, map.getBitmap().getWidth());
		assertEquals(720, map.getBitmap().getHeight());
		// The snapshot is also saved under a name built from the widget id, the false flag, place
		// id "bz" and size "big"; the removal test builds the same kind of name to check that
		// deletion removes the file.
		assertNotNull(BitmapUtils.load(BitmapUtils.generateUniqueName(app, id, false, "bz", "big")));

		// The banner opens the map tab at the place.
		host.getViewFor(id).findViewById(R.id.alertView).performClick();
		// The click fires a PendingIntent from outside any activity, so the started intent is
		// taken from the application's shadow.
		Intent opened = shadowOf(app).getNextStartedActivity();
		assertEquals(ForecastWidget.MAP_CLICKED, opened.getAction());
		assertEquals("STD_MAP", opened.getStringExtra("tab"));
		assertEquals(45.677, opened.getDoubleExtra("widgetLatitude", 0), 1e-6);
	}

	@Test
	public void schemeButtonsPickStoredSchemesAndAutoFollowsNightMode() throws Exception
	{
		// Built without a widget id, only to check which scheme each button stores.
		WidgetConfigActivity setup = Robolectric.buildActivity(BigMapWidgetConfigActivity.class).setup().get();
		RadioButton white = setup.findViewById(R.id.btnWhite);
		// Button and stored colorScheme pairs; white comes last so the group's final state can be
		// checked.
		int[][] buttonAndScheme = {{R.id.btnBlue, 1}, {R.id.btnAuto, 3}, {R.id.btnSatellite, 4}, {R.id.btnWhite, 0}};
		for (int[] pair : buttonAndScheme)
		{
			((RadioButton) setup.findViewById(pair[0])).setChecked(true);
			assertEquals(pair[1], setup.colorScheme);
		}
		// Checking white last leaves satellite unchecked, so the buttons act as one exclusive
		// group.
		assertFalse(((RadioButton) setup.findViewById(R.id.btnSatellite)).isChecked());
		assertTrue(white.isChecked());

		int id = currentWidget(SPRINGFIELD, R.id.btnAuto);
		int black = app.getColor(R.color.black_171);
		// In day mode the auto scheme draws the place name in black_171.
		assertEquals(black, textColor(id, R.id.placeName));
		// Adding the night qualifier switches the configuration to night mode; the SCREEN_REFRESH
		// broadcast makes the provider redraw, and auto must then pick the dark colors.
		RuntimeEnvironment.setQualifiers("+night");
		app.sendBroadcast(new Intent(app, SmallForecastCurrentWidget.class).setAction(ForecastWidget.SCREEN_REFRESH));
		ApiTestSupport.await(() -> textColor(id, R.id.placeName) != black);
		assertEquals(app.getColor(R.color.widget_bg_white), textColor(id, R.id.placeName));
		GradientDrawable background = (GradientDrawable) host.getViewFor(id).getBackground();
		assertEquals(0xFF1D3B6E, background.getColor().getDefaultColor());
	}

	@Test
	public void timerRefreshesEveryWidgetInTurnAndDeviceWidgetIsNamed() throws Exception
	{
		// Two widgets at different places, to show that the timer refreshes each one for its own
		// place.
		int springfield = currentWidget(SPRINGFIELD, R.id.btnWhite);
		// A device-location widget, named after the place it is at.
		Location fix = new Location("gps");
		fix.setLatitude(45.68);
		fix.setLongitude(-111.04);
		// The fix lies next to BOZEMAN's coordinates, so the reverse-geocoded name is expected to
		// be "Bozeman".
		BSDeviceManager.getInstance().updateDeviceLocation(fix);
		// useDeviceLocation makes the widget follow the device fix instead of a stored place.
		int bozeman = currentWidget(PlacesChooserResult.useDeviceLocation(), R.id.btnWhite);
		ApiTestSupport.await(() -> text(bozeman, R.id.placeName).equals("Bozeman"));
		// Springfield still shows Fahrenheit, since units have not changed yet.
		assertEquals("36º", text(springfield, R.id.currentTemp));
		// The host's periodic update refreshes them and sets the alarm.
		new SmallForecastCurrentWidget().onUpdate(app, AppWidgetManager.getInstance(app), new int[]{springfield, bozeman});
		assertNotNull(timerAlarm());

		// commit writes synchronously, so the new units are in place before the alarm fires.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("temperature_units", "Celsius").putString("wind_units", "KilometerPerHour").commit();
		// The static timestamp is cleared so the fired timer's refresh starts with no recorded
		// last update.
		ForecastWidget.timeSinceLastUpdate = null;
		shadowOf(app.getSystemService(AlarmManager.class)).fireAlarm(timerAlarm());
		// Worked values: 36 °F is (36−32)×5/9 ≈ 2.2 °C, shown as "2º". Bozeman must differ from
		// Springfield and show km/h, which proves each widget was refetched for its own place.
		ApiTestSupport.await(() -> text(springfield, R.id.currentTemp).equals("2º") && !text(bozeman, R.id.currentTemp).equals(text(springfield, R.id.currentTemp)) && text(bozeman, R.id.current_w).contains("km/h"));
		// 11 mph × 1.609 ≈ 17.7 km/h, shown rounded as 18.
		assertEquals("SW 18 km/h", text(springfield, R.id.current_w));
		assertFalse(ForecastWidget.shouldUpdateIfScreenIsOff());
	}

	@Test
	public void deviceWidgetGetsItsGeocodedNameOnAHostUpdate() throws Exception
	{
		Location fix = new Location("gps");
		fix.setLatitude(45.68);
		fix.setLongitude(-111.04);
		BSDeviceManager.getInstance().updateDeviceLocation(fix);
		int id = currentWidget(PlacesChooserResult.useDeviceLocation(), R.id.btnWhite);
		// The name now comes after the weather.
		delay("/geocode/reverse");
		// The unit change makes the new render recognizable: km/h text can only come from this
		// update.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("wind_units", "KilometerPerHour").commit();
		// The host's update, to this provider alone (Robolectric would hand it to every provider).
		new SmallForecastCurrentWidget().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
		// Both conditions must hold together: the km/h text comes from this update's weather, and
		// "Bozeman" shows the late-arriving name was still applied.
		ApiTestSupport.await(() -> text(id, R.id.current_w).contains("km/h") && text(id, R.id.placeName).equals("Bozeman"));
	}

	@Test
	public void launcherReconfiguresAPlacedWidget() throws Exception
	{
		// Every provider the app declares offers its setup again.
		Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName());
		// Finds every receiver in the app's package that handles APPWIDGET_UPDATE, with metadata,
		// and expects twelve of them.
		List<ResolveInfo> providers = app.getPackageManager().queryBroadcastReceivers(update, PackageManager.GET_META_DATA);
		assertEquals(12, providers.size());
		for (ResolveInfo provider : providers)
		{
			// Opens each provider's info XML from its metadata and skips to the root element's
			// start tag, where the attributes are; widgetFeatures must be exactly the
			// reconfigurable flag, and the provider's class name is the failure message.
			XmlResourceParser info = app.getResources().getXml(provider.activityInfo.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
			while (info.next() != XmlPullParser.START_TAG);
			assertEquals(provider.activityInfo.name, AppWidgetProviderInfo.WIDGET_FEATURE_RECONFIGURABLE,
					info.getAttributeIntValue("http://schemas.android.com/apk/res/android", "widgetFeatures", 0));
		}

		int id = currentWidget(SPRINGFIELD, R.id.btnWhite);
		// Reopening setup with an existing id loads that widget's stored place into the location
		// text.
		WidgetConfigActivity setup = Robolectric.buildActivity(SmallForecastCurrentWidgetConfigActivity.class,
				new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
		assertEquals("Springfield", ((TextView) setup.findViewById(R.id.location_text_view)).getText().toString());
		((RadioButton) setup.findViewById(R.id.btnBlue)).setChecked(true);
		setup.findViewById(R.id.add_widget_button).performClick();
		// Under the blue scheme the place name is drawn in widget_bg_white, which shows the new
		// scheme was applied.
		ApiTestSupport.await(() -> textColor(id, R.id.placeName) == app.getColor(R.color.widget_bg_white));
		assertEquals("Springfield", text(id, R.id.placeName));
	}

	@Test
	public void removingTheLastWidgetClearsItsDataAndTheAlarm() throws Exception
	{
		// The alarm is set by hand so that deletion has an alarm to cancel.
		WidgetUpdateTimer.setAlarm(app);
		// Per-widget data for id 7 is seeded directly in that id's preferences file, without
		// placing a widget.
		app.getSharedPreferences("WeatherWidget_7", Context.MODE_PRIVATE).edit().putString("values_place_name", "Springfield").commit();
		// A bitmap saved under the naming for widget 7 with place "sp"; save returns the file
		// path, which is checked below.
		String bitmap = BitmapUtils.save(android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888), BitmapUtils.generateUniqueName(app, 7, false, "sp", "small"));

		// An explicit delete broadcast for id 7 while the host has no bound widgets, so it removes
		// the last widget and must clear the shared alarm and jobs as well.
		app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setClass(app, SmallMapWidget.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7));
		// Cleanup is awaited, not assumed to be done when sendBroadcast returns.
		ApiTestSupport.await(() -> !new File(bitmap).exists());
		assertTrue(app.getSharedPreferences("WeatherWidget_7", Context.MODE_PRIVATE).getAll().isEmpty());
		assertNull(timerAlarm());
		assertTrue(app.getSystemService(JobScheduler.class).getAllPendingJobs().isEmpty());
	}

	@Test
	public void tappingAWidgetOpensTheAppOnItsPlaceAndPage() throws Exception
	{
		int id = add(SmallForecastHoursWidget.class, SmallForecastHoursWidgetConfigActivity.class, KEY_WEST, R.id.btnBlue).widgetId;
		ApiTestSupport.await(() -> text(id, R.id.placeName).equals("Key West"));
		host.getViewFor(id).performClick();
		Intent opened = shadowOf(app).getNextStartedActivity();
		assertEquals(LandingPageActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals(ForecastWidget.CONFIG_CLICKED, opened.getAction());
		assertTrue(opened.getBooleanExtra("widgetDeeplink", false));
		assertEquals("STD_TILES", opened.getStringExtra("tab"));
		// The small hours widget opens page 2 of the tiles tab.
		assertEquals(2, opened.getIntExtra("sub_tab_page", -1));
		assertEquals(id, opened.getIntExtra("widgetId", -1));
		assertEquals("kw", opened.getStringExtra("widgetPlaceId"));
		assertEquals("Key West", opened.getStringExtra("widgetPlaceName"));
		// Scheme 1 is the blue button, matching the mapping checked in the scheme test.
		assertEquals(1, opened.getIntExtra("widgetColorScheme", -1));
		assertEquals(-81.78, opened.getDoubleExtra("widgetLongitude", 0), 1e-6);
		// The default is true, so reading false shows the extra was actually set.
		assertFalse(opened.getBooleanExtra("widgetIsCurrentLocation", true));
	}

	@Test
	public void errorsShowUntilAGoodRefresh() throws Exception
	{
		// A device-location widget with no location access and no default place.
		int device = host.createWidget(SmallForecastCurrentWidget.class, R.layout.widget_forecast_current_small);
		assertEquals("Error", text(device, R.id.placeName));
		assertEquals(app.getString(R.string.widgetErrorNoLocation), text(device, R.id.widgetError));

		// A failed fetch with nothing cached, then a good refresh.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("api_base_url", "http://127.0.0.1:9").commit();
		int id = add(SmallForecastCurrentWidget.class, SmallForecastCurrentWidgetConfigActivity.class, KEY_WEST, R.id.btnWhite).widgetId;
		ApiTestSupport.await(() -> text(id, R.id.widgetError).equals(app.getString(R.string.widgetErrorNoData)));
		assertEquals("Error", text(id, R.id.placeName));
		// The weather layout is hidden with INVISIBLE, not GONE, so the error takes its place
		// without the layout changing size.
		assertEquals(View.INVISIBLE, host.getViewFor(id).findViewById(R.id.weatherLayout).getVisibility());

		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("api_base_url", server.baseUrl()).commit();
		// After the working URL is restored, an explicit JOB_SERVICE_UPDATE to the provider
		// triggers the refresh that must clear the error.
		app.sendBroadcast(new Intent(app, SmallForecastCurrentWidget.class).setAction(ForecastWidget.JOB_SERVICE_UPDATE));
		ApiTestSupport.await(() -> text(id, R.id.placeName).equals("Key West"));
		assertEquals(View.VISIBLE, host.getViewFor(id).findViewById(R.id.weatherLayout).getVisibility());
		assertEquals(View.INVISIBLE, host.getViewFor(id).findViewById(R.id.widgetError).getVisibility());
	}

	@Test
	public void unknownWeatherCodeShowsTheUnknownIcon() throws Exception
	{
		// Only the observation's weatherCode is replaced, with a code the app has no icon for; all
		// other fields stay as served.
		edit("/observations/metar", json -> json.addProperty("weatherCode", "12345"));
		int id = currentWidget(SPRINGFIELD, R.id.btnWhite);
		ImageView icon = host.getViewFor(id).findViewById(R.id.currentIcon);
		assertEquals(View.VISIBLE, icon.getVisibility());
		// Robolectric records the resource a drawable was created from, so the icon can be checked
		// as the SDK's "na" drawable.
		assertEquals(com.sybemex.forecastsdk.R.drawable.na, shadowOf(icon.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void tooFewDaysOrHoursLeaveTheRowsAsTheyAre() throws Exception
	{
		// Both edits are installed before the widgets are added, so the first fetch already gets
		// six days and at most four hours.
		edit("/forecast/daily", json -> json.getAsJsonArray("days").remove(6));
		edit("/forecast/hourly", json -> {
			while (json.getAsJsonArray("hours").size() > 4) json.getAsJsonArray("hours").remove(4);
		});
		int days = add(MidiForecastDaysWidget.class, MidiForecastDaysWidgetConfigActivity.class, SPRINGFIELD, R.id.btnWhite).widgetId;
		int hours = add(SmallForecastHoursWidget.class, SmallForecastHoursWidgetConfigActivity.class, SPRINGFIELD, R.id.btnWhite).widgetId;
		ApiTestSupport.await(() -> text(days, R.id.placeName).equals("Springfield") && text(hours, R.id.placeName).equals("Springfield"));
		// An empty day temperature and an hour row still reading "Now" show that the rows keep
		// what the layout holds when there are too few entries.
		assertEquals("", text(days, R.id.day_1_temp));
		assertEquals("Now", text(hours, R.id.hour_1_name));
		assertEquals("", text(hours, R.id.hour_1_temp));
		// Short data is not treated as an error: the weather layout stays visible.
		assertEquals(View.VISIBLE, host.getViewFor(days).findViewById(R.id.weatherLayout).getVisibility());
	}
}
