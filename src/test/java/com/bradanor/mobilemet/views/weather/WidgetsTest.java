package com.bradanor.mobilemet.views.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bradanor.mobilemet.R;
import com.bradanor.mobilemet.activities.places.PlacesChooserActivity.PlacesChooserResult;
import com.bradanor.mobilemet.activities.widgets.BigForecastDaysWidgetConfigActivity;
import com.bradanor.mobilemet.activities.widgets.MidiForecastHoursWidgetConfigActivity;
import com.bradanor.mobilemet.activities.widgets.SmallForecastCurrentWidgetConfigActivity;
import com.bradanor.mobilemet.activities.widgets.WidgetConfigActivity;

import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import weatherapi.ApiTestSupport;
import weatherapi.WeatherApiServer;

/**
 * The home-screen widgets from the host's side, against the weather API's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest
{
	private static final PlacesChooserResult SPRINGFIELD = new PlacesChooserResult("sp", "Springfield", 39.7817, -89.6501, "US");

	private final Application app = RuntimeEnvironment.getApplication();
	private final ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(app));
	private WeatherApiServer server;

	@Before
	public void startServer() throws Exception
	{
		server = ApiTestSupport.startServer(app);
	}

	@After
	public void stopServer()
	{
		server.stop();
	}

	/**
	 * The host adds the widget and starts its setup screen; the user picks the place (through the
	 * chooser's result) and a scheme and presses add.
	 */
	private WidgetConfigActivity add(Class<? extends ForecastWidget> provider, int layout, Class<? extends WidgetConfigActivity> setup, PlacesChooserResult place, int schemeButton)
	{
		int id = host.createWidget(provider, layout);
		WidgetConfigActivity activity = Robolectric.buildActivity(setup, new Intent(app, setup).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
		activity.findViewById(R.id.choose_location_button).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
		shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("selectedLocation", place));
		((RadioButton) activity.findViewById(schemeButton)).setChecked(true);
		activity.findViewById(R.id.add_widget_button).performClick();
		return activity;
	}

	private String text(int widgetId, int viewId)
	{
		return ((TextView) host.getViewFor(widgetId).findViewById(viewId)).getText().toString();
	}

	@Test
	public void addsCurrentWidget() throws Exception
	{
		WidgetConfigActivity setup = add(SmallForecastCurrentWidget.class, R.layout.widget_forecast_current_small, SmallForecastCurrentWidgetConfigActivity.class, SPRINGFIELD, R.id.btnWhite);
		assertEquals(Activity.RESULT_OK, shadowOf(setup).getResultCode());
		int id = setup.widgetId;
		ApiTestSupport.await(() -> text(id, R.id.currentTemp).endsWith("º"));
		assertEquals("Springfield", text(id, R.id.placeName));
		assertEquals("36º", text(id, R.id.currentTemp));
		assertEquals("Partly Cloudy", text(id, R.id.currentCondition));
		assertEquals("28º", text(id, R.id.current_feels_like));
		assertEquals("SW 11 mph", text(id, R.id.current_w));
	}

	@Test
	public void addsHoursAndDaysWidgets() throws Exception
	{
		int hours = add(MidiForecastHoursWidget.class, R.layout.widget_forecast_hours_midi, MidiForecastHoursWidgetConfigActivity.class, SPRINGFIELD, R.id.btnBlue).widgetId;
		int days = add(BigForecastDaysWidget.class, R.layout.widget_forecast_days_big, BigForecastDaysWidgetConfigActivity.class, SPRINGFIELD, R.id.btnAuto).widgetId;
		ApiTestSupport.await(() -> text(hours, R.id.hour_5_temp).endsWith("º") && text(days, R.id.day_7_temp).endsWith("º"));
		assertTrue(text(hours, R.id.hour_1_name).matches("\\d+ [AP]M"));
		Set<String> weekdays = new HashSet<>();
		for (int name : new int[]{R.id.day_1_name, R.id.day_2_name, R.id.day_3_name, R.id.day_4_name, R.id.day_5_name, R.id.day_6_name, R.id.day_7_name})
		{
			weekdays.add(text(days, name));
		}
		assertEquals("seven different weekdays " + weekdays, 7, weekdays.size());
		assertEquals("36º", text(days, R.id.currentTemp));
	}
}
