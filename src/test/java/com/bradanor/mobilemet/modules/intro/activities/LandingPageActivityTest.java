/*
 * Runs the main forecast screen against the weather API server started before each test. It uses
 * the favourite places saved through the shared manager, usually Springfield then Bozeman. Helpers
 * find the forecast fragment in landing_container, the page shown in its ViewPager2, and the
 * location strip whose current item names the place shown. Tests wait for network-filled text with
 * ApiTestSupport.await. They idle the main looper after taps so posted work runs. Other screens
 * opened from the menu are built from the intents the activity started. A last test answers the
 * location permission request the way the system screen does, with the activity paused.
 */
package com.bradanor.mobilemet.modules.intro.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bradanor.mobilemet.R;
import com.bradanor.mobilemet.modules.application.controllers.TabController;
import com.google.android.material.tabs.TabLayout;
import com.sybemex.forecastsdk.controllers.BSDeviceManager;
import com.sybemex.forecastsdk.controllers.BSFavLocManager;
import com.sybemex.forecastsdk.models.BSDeviceLocationModel;
import com.sybemex.forecastsdk.models.BSLocationModel;
import com.sybemex.forecastsdk.ui.baronalerts.BSAlertsInboxActivity;
import com.sybemex.forecastsdk.ui.forecast.AlertDisplayFragment;
import com.sybemex.forecastsdk.ui.forecast.BSForecastFragment;
import com.sybemex.forecastsdk.ui.forecast.BSForecastFragmentViewModel;
import com.sybemex.forecastsdk.ui.locations.BSLocationsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import weatherapi.ApiTestSupport;
import weatherapi.WeatherApiServer;

/**
 * The main screen against the weather API stand-in, with Springfield and Bozeman saved.
 */
@RunWith(RobolectricTestRunner.class)
public class LandingPageActivityTest {
  /**
   * The server is created fresh in setUp and stopped in tearDown, so no test shares its handlers.
   */
  private WeatherApiServer api;
  /**
   * The controller is kept so tests can pause and resume the activity around the permission
   * screen.
   */
  private ActivityController<LandingPageActivity> controller;
  private LandingPageActivity activity;

  @Before
  public void setUp() throws Exception {
    // Started before each activity is built, so the first fetches reach it.
    api = ApiTestSupport.startServer(RuntimeEnvironment.getApplication());
  }

  @After
  public void tearDown() {
    api.stop();
  }

  /**
   * Saves a named favourite through the shared manager; calling order decides the list order, and
   * so which place is shown first.
   */
  private static void save(String name, double latitude, double longitude) {
    BSLocationModel location = new BSLocationModel(latitude, longitude);
    location.setActualName(name);
    BSFavLocManager.getInstance().addLocation(location);
  }

  /**
   * The two places are saved before setup runs create, start and resume, so the list is complete
   * when the screen first loads it.
   */
  private void start(Intent intent) {
    save("Springfield", 39.7817, -89.6501);
    save("Bozeman", 45.677, -111.0429);
    controller = Robolectric.buildActivity(LandingPageActivity.class, intent).setup();
    activity = controller.get();
  }

  private void start() {
    start(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class));
  }

  /** The text of the view with this id on the page shown, "" until that page is laid out. */
  private String shown(int id) {
    // ViewPager2's fragment adapter tags each page "f" plus its item id, which here is its
    // position, so the tag finds the page at the current item.
    ViewPager2 pager = activity.findViewById(R.id.weather_viewpager);
    Fragment page = forecast().getChildFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
    // The page or its view may not exist yet, which yields "" and lets await keep polling rather
    // than throw.
    TextView view = page == null || page.getView() == null ? null : page.getView().findViewById(id);
    return view == null ? "" : view.getText().toString();
  }

  private ViewPager2 strip() {
    // The strip is the first child of the currentLocationViewPagerView container.
    return (ViewPager2) ((ViewGroup) activity.findViewById(R.id.currentLocationViewPagerView)).getChildAt(0);
  }

  private String locationName() {
    // A ViewPager2's first child is its internal RecyclerView, which holds the page views.
    RecyclerView list = (RecyclerView) strip().getChildAt(0);
    // Each strip page's item view is a TextView holding the place's name.
    return ((TextView) list.findViewHolderForAdapterPosition(strip().getCurrentItem()).itemView).getText().toString();
  }

  private BSForecastFragment forecast() {
    // After the map tab replaces the forecast, this cast would fail, which the back-press test
    // relies on to prove the forecast returned.
    return (BSForecastFragment) activity.getSupportFragmentManager().findFragmentById(R.id.landing_container);
  }

  @Test
  public void showsEachLocationsWeatherAndSwipes() throws Exception {
    start();
    // The pattern accepts an optional minus sign, then digits, then ºF, so it matches only once
    // real data has replaced placeholder text.
    ApiTestSupport.await(() -> shown(R.id.tv_temperature).matches("-?\\d+ºF"));
    assertEquals("Springfield", locationName());
    assertFalse(shown(R.id.tv_condition).isEmpty());
    assertTrue(shown(R.id.tv_daily_summary).startsWith("Today: high "));

    // Without smooth scrolling the page changes at once, and the visible location follows it.
    strip().setCurrentItem(1, false);
    // Both the name and a fetched condition must be present, since the condition arrives after the
    // swipe.
    ApiTestSupport.await(() -> "Bozeman".equals(BSFavLocManager.getInstance().getVisibleLocation().getActualName())
            && BSFavLocManager.getInstance().getVisibleLocation().getCondition() != null);
    // Lets the posted UI update land before the condition text is compared.
    ShadowLooper.idleMainLooper();
    assertEquals(BSFavLocManager.getInstance().getVisibleLocation().getCondition().weatherCodeText, shown(R.id.tv_condition));
  }

  @Test
  public void emptyListShowsTheMessage() {
    // Built without saving any place, so the empty message shows and the pager is hidden.
    activity = Robolectric.buildActivity(LandingPageActivity.class).setup().get();
    assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_noLocationsMsg).getVisibility());
    assertEquals(View.INVISIBLE, activity.findViewById(R.id.weather_viewpager).getVisibility());
  }

  @Test
  public void failedFetchSaysSoOnThePage() throws Exception {
    // Status 500 with length -1 sends no body, so the hourly fetch fails.
    api.handle("/forecast/hourly", exchange -> {
      exchange.sendResponseHeaders(500, -1);
      exchange.close();
    });
    // Only Key West is saved here, and page 2 opens first so its failed fetch is what the status
    // view reports.
    save("Key West", 24.5551, -81.78);
    activity = Robolectric.buildActivity(LandingPageActivity.class, new Intent(RuntimeEnvironment.getApplication(),
            LandingPageActivity.class).putExtra("sub_tab_page", 2)).setup().get();
    ApiTestSupport.await(() -> shown(R.id.tv_status).equals("Weather data unavailable"));
  }

  @Test
  public void widgetDeepLinkOpensDailyPageOfItsPlace() throws Exception {
    // The widget's coordinates lie near Bozeman, so the deep link selects Bozeman and opens tab
    // and page 3.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class)
            .putExtra("widgetDeeplink", true).putExtra("sub_tab_page", 3).putExtra("tab", "STD_TILES")
            .putExtra("widgetLatitude", 45.68).putExtra("widgetLongitude", -111.04);
    start(intent);
    TabLayout tabs = activity.findViewById(R.id.tabLayout);
    assertEquals(3, tabs.getSelectedTabPosition());
    assertEquals(3, ((ViewPager2) activity.findViewById(R.id.weather_viewpager)).getCurrentItem());
    // Waits until page 3 has at least seven rows, meaning the daily data has been rendered.
    ApiTestSupport.await(() -> ((ViewGroup) forecast().getChildFragmentManager().findFragmentByTag("f3").getView()
            .findViewById(R.id.list_rows)).getChildCount() >= 7);
    assertEquals("Bozeman", locationName());
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void dailyPageShowsKindsOfWeatherInTheirOwnColours() throws Exception {
    start(new Intent(RuntimeEnvironment.getApplication(), LandingPageActivity.class).putExtra("sub_tab_page", 3));
    // Native graphics mode is needed so the icons hold real pixels whose colours can be read.
    ApiTestSupport.await(() -> ((ViewGroup) forecast().getChildFragmentManager().findFragmentByTag("f3").getView()
            .findViewById(R.id.list_rows)).getChildCount() >= 7);
    ViewGroup rows = forecast().getChildFragmentManager().findFragmentByTag("f3").getView().findViewById(R.id.list_rows);
    Set<String> kinds = new HashSet<>();
    Set<Integer> colours = new HashSet<>();
    for (int i = 0; i < rows.getChildCount(); i++) {
      // Removes everything from " (" onward, so rows of the same kind count once whatever detail
      // follows.
      kinds.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_row_text)).getText().toString().replaceAll(" \\(.*", ""));
      Bitmap icon = ((BitmapDrawable) ((ImageView) rows.getChildAt(i).findViewById(R.id.iv_row_icon)).getDrawable()).getBitmap();
      // The centre pixel stands for the icon's colour.
      colours.add(icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2));
    }
    assertTrue(kinds.toString(), kinds.size() > 1);
    // As many colours as kinds means each kind has its own colour; two kinds sharing one would
    // make the sets differ in size.
    assertEquals(kinds.size(), colours.size());
  }

  @Test
  public void overviewTapsSelectTabs() throws Exception {
    start();
    ApiTestSupport.await(() -> !shown(R.id.tv_daily_summary).isEmpty());
    Fragment overview = forecast().getChildFragmentManager().findFragmentByTag("f0");
    // Tapping the hourly summary on the overview page must select tab and page 2 together.
    overview.getView().findViewById(R.id.tv_hourly_summary).performClick();
    ShadowLooper.idleMainLooper();
    assertEquals(2, ((TabLayout) activity.findViewById(R.id.tabLayout)).getSelectedTabPosition());
    assertEquals(2, ((ViewPager2) activity.findViewById(R.id.weather_viewpager)).getCurrentItem());
  }

  @Test
  public void radarButtonAndMapWidgetOpenTheMapTabAndBackLeavesIt() {
    start();
    // The radar button opens the map tab centred on the visible place, here Springfield.
    activity.findViewById(R.id.btn_radar_map_tab).performClick();
    assertEquals(TabController.TabType.STD_MAP, activity.currentTab);
    assertEquals(39.7817, activity.mapCenter.getLatitude(), 1e-6);

    // A widget intent arriving while the screen is open recentres the map on the widget's
    // coordinates.
    activity.onNewIntent(new Intent().putExtra("tab", "STD_MAP").putExtra("widgetDeeplink", true)
            .putExtra("widgetLatitude", 24.5).putExtra("widgetLongitude", -81.7));
    assertEquals(TabController.TabType.STD_MAP, activity.currentTab);
    assertEquals(24.5, activity.mapCenter.getLatitude(), 1e-6);

    // Back shows the forecast tab again, and the app stays open.
    activity.onBackPressed();
    assertTrue(forecast() instanceof BSForecastFragment);
    assertEquals(TabController.TabType.STD_TILES, activity.currentTab);
    assertFalse(activity.isFinishing());
  }

  @Test
  public void locationsScreenDeletesAndTheListFollows() {
    start();
    // The menu item starts BSLocationsActivity, and that intent is used to build it so it sees the
    // same data.
    shadowOf(activity).clickMenuItem(R.id.action_locations);
    Intent started = shadowOf(activity).getNextStartedActivity();
    BSLocationsActivity locations = Robolectric.buildActivity(BSLocationsActivity.class, started).setup().get();
    ListView list = locations.findViewById(R.id.lv_items);
    // getView builds the row for position 0, Springfield, so its delete button removes that place.
    View first = list.getAdapter().getView(0, null, list);
    first.findViewById(R.id.btn_delete).performClick();
    ShadowLooper.idleMainLooper();
    assertEquals(1, list.getAdapter().getCount());
    // With Springfield gone, the main screen's strip shows the remaining place.
    assertEquals("Bozeman", locationName());
  }

  @Test
  public void inboxAlertShowsOverTheForecast() throws Exception {
    start();
    // Bozeman is made visible first; the inbox is expected to list one alert for it.
    strip().setCurrentItem(1, false);
    shadowOf(activity).clickMenuItem(R.id.action_inbox);
    BSAlertsInboxActivity inbox = Robolectric.buildActivity(BSAlertsInboxActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    ListView list = inbox.findViewById(R.id.lv_items);
    ApiTestSupport.await(() -> list.getAdapter().getCount() == 1);
    assertEquals("Winter Storm Warning", list.getAdapter().getItem(0));
    shadowOf(list).performItemClick(0);
    ShadowLooper.idleMainLooper();
    Fragment alert = activity.getSupportFragmentManager().findFragmentById(R.id.alertContainer);
    assertTrue(alert instanceof AlertDisplayFragment);
    TabLayout tabs = activity.findViewById(R.id.tabLayout);
    // While the alert covers the forecast, tab 1 is disabled, and closing the alert enables it
    // again.
    assertFalse(tabs.getTabAt(1).view.isEnabled());
    alert.getView().findViewById(R.id.btn_alert_close).performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(tabs.getTabAt(1).view.isEnabled());
  }

  @Test
  public void unitDialogSwitchesThePageToCelsius() throws Exception {
    start();
    ApiTestSupport.await(() -> shown(R.id.tv_temperature).endsWith("ºF"));
    shadowOf(activity).clickMenuItem(R.id.action_units);
    ShadowLooper.idleMainLooper();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    ((RadioGroup) dialog.findViewById(R.id.rg_temperature)).check(R.id.rb_celsius);
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    // The same page's temperature must now end in ºC.
    assertTrue(shown(R.id.tv_temperature).matches("-?\\d+ºC"));
  }

  @Test
  public void shareSendsTheForecastText() throws Exception {
    start();
    ApiTestSupport.await(() -> !shown(R.id.tv_daily_summary).isEmpty());
    shadowOf(activity).clickMenuItem(R.id.action_share);
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    // Share wraps an ACTION_SEND intent in a chooser, so the text is read from the inner intent.
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    String text = send.getStringExtra(Intent.EXTRA_TEXT);
    // The shared text starts with the visible place's name and holds the temperature currently
    // shown.
    assertTrue(text, text.startsWith("Springfield: ") && text.contains(shown(R.id.tv_temperature)));
  }

  @Test
  public void asksForLocationAccessAndAGrantListsTheDeviceLocationFirst() throws Exception {
    LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(24.5551);
    fix.setLongitude(-81.78);
    // The shadow location manager reports this fix from an enabled GPS provider, so only the
    // permission result decides whether the device location is used.
    shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    shadowOf(manager).simulateLocation(fix);
    start();
    answerLocationRequest(PackageManager.PERMISSION_DENIED);
    // A denial leaves only the two saved places, Springfield first.
    assertEquals("Springfield", forecastLocations().get(0).getActualName());
    assertEquals(2, forecastLocations().size());

    // Asked again when the forecast is shown again, and granted.
    activity.onNewIntent(new Intent());
    // The grant is recorded before answering, so permission checks after the answer agree with the
    // result.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    try {
      answerLocationRequest(PackageManager.PERMISSION_GRANTED);
      ApiTestSupport.await(() -> forecastLocations().get(0) instanceof BSDeviceLocationModel
              && "Key West".equals(forecastLocations().get(0).getActualName()) && forecastLocations().get(0).getCondition() != null);
      assertEquals(3, forecastLocations().size());
    } finally {
      // Clears the shared device location even if an assertion fails, so later tests start without
      // a fix.
      BSDeviceManager.getInstance().updateDeviceLocation(new Location("reset"));
    }
  }

  /**
   * Answers the app's location request as the system's permission screen does (over the paused
   * app), fine location as given.
   */
  private void answerLocationRequest(int fineResult) {
    // Pausing mirrors the permission screen covering the app; answering while resumed would not
    // match what the system does.
    controller.pause();
    // Robolectric records the permission request as an activity started for a result, carrying the
    // requested names.
    Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
    String[] permissions = asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
    assertEquals(List.of(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), Arrays.asList(permissions));
    shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {fineResult, PackageManager.PERMISSION_DENIED}));
    // Resuming after the answer lets the activity act on it as it would on returning from the
    // system screen.
    controller.resume();
  }

  private List<BSLocationModel> forecastLocations() {
    // Idles the looper first so pending list updates reach the view model before it is read.
    ShadowLooper.idleMainLooper();
    // ViewModelProvider over the fragment returns the instance the fragment already uses, not a
    // new one.
    return new ViewModelProvider(forecast()).get(BSForecastFragmentViewModel.class).getLocations();
  }
}
