/*
 * Runs a four-page weather pager (overview, currents, hourly, daily) under a tab strip, with a
 * location swiper above it and a radar button, and keeps all of them in step with a view model of
 * locations. Tab taps move the pager and page changes select the matching tab. Swiping the
 * location view sets the view model's index, and its observer marks that location visible in the
 * favourites manager. Listeners registered with the favourites and device managers in onCreateView
 * reload the list and are removed in onDestroyView. Radar requests from the button, the overview
 * page or a bounced-back drag all pick the current location and go to the delegate.
 */
package com.sybemex.forecastsdk.ui.forecast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.sybemex.forecastsdk.R;
import com.sybemex.forecastsdk.controllers.BSActiveLocationManager;
import com.sybemex.forecastsdk.controllers.BSDeviceManager;
import com.sybemex.forecastsdk.controllers.BSDeviceManagerListener;
import com.sybemex.forecastsdk.controllers.BSFavLocManager;
import com.sybemex.forecastsdk.controllers.BSFavLocManagerListener;
import com.sybemex.forecastsdk.controllers.BaronForecast;
import com.sybemex.forecastsdk.controllers.GPSManager;
import com.sybemex.forecastsdk.interfaces.BSLocationDelegate;
import com.sybemex.forecastsdk.models.BSAdInfo;
import com.sybemex.forecastsdk.models.BSDeviceLocationModel;
import com.sybemex.forecastsdk.models.BSLocationModel;
import com.sybemex.forecastsdk.ui.baronalerts.BSAlertsInboxActivity;
import com.sybemex.forecastsdk.ui.dialogs.UnitPrefsDialog;
import com.sybemex.forecastsdk.ui.locations.BSLocationsActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;
import com.google.android.material.tabs.TabLayout.Tab;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

public class BSForecastFragment extends Fragment implements BSLocationDelegate,
        TabLayoutAction, CurrentLocationAction {
    /**
     * Argument key for the pager index to open at; a missing key means 0, the overview page.
     */
    public static final String SUB_TAB_PAGE = "sub_tab_page";

    /**
     * Keeps the tab strip in step with the pager. On any page but the first, a drag that ends
     * without changing page counts as a radar request, unless the radar section is hidden.
     */
    final ViewPager2.OnPageChangeCallback pageChangeCallbackTab = new ViewPager2.OnPageChangeCallback() {
      // Set on each settle and cleared on each drag, so at idle it tells whether the last drag
      // moved to another page.
      private boolean doneScrolling = false;

      @Override
      public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        // Reaching idle with no settle since the last drag means the page did not change.
        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
          doneScrolling = false;
        }
        if (state == ViewPager2.SCROLL_STATE_SETTLING) {
          doneScrolling = true;
        }

        if (state == ViewPager2.SCROLL_STATE_IDLE && !doneScrolling && !BaronForecast.getInstance().getHideRadarMapSection()){


          // Page 0 is excluded, so a drag that bounces back on the overview page does nothing.
          if (weatherViewpager.getCurrentItem() != 0) {
            List<BSLocationModel> locationList = bsForecastFragmentViewModel.getLocations();
            int idx = bsForecastFragmentViewModel.getCurrentLocationIndex();
            // The stored index is not clamped when the list shrinks, so this check prevents an
            // IndexOutOfBoundsException. The previous selection is then kept, but the delegate is
            // still called.
            if (idx < locationList.size()) {
              BSLocationModel locationModel = locationList.get(idx);
              BSActiveLocationManager.getInstance().setSelectedLocation(locationModel.getUuid());
            }

            if (delegate != null) {
              delegate.radarViewMapButtonPressed();
            }
          }

        }

      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
      }

      @Override
      public void onPageSelected(int position) {
        super.onPageSelected(position);
        // This selection fires onTabSelected, whose setCurrentItem then targets the page already
        // shown.
        tabLayout.selectTab(tabLayout.getTabAt(position));
        // Swiping is turned off on index 3, the daily page, so leaving it takes a tab tap, and the
        // drag-then-idle radar request cannot start there.
        if(position == 3){
          weatherViewpager.setUserInputEnabled(false);
        }else{
          weatherViewpager.setUserInputEnabled(true);
        }
      }
    };
  private TextView noLocationsTextView;
  private SeparateCurrentLocationView separateCurrentLocationView;
  private TabLayout tabLayout;
  private View buttonTabRadar;
  private BSForecastFragmentViewModel bsForecastFragmentViewModel;
  private ViewPager2 weatherViewpager;
  private BSLocationDelegate delegate;
  /**
   * Selects the current location as the active one before asking the delegate for the radar map.
   * With an out-of-range index it skips the selection, as the page callback does.
   */
  private final View.OnClickListener radarButtonListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      List<BSLocationModel> locationList = bsForecastFragmentViewModel.getLocations();
      int idx = bsForecastFragmentViewModel.getCurrentLocationIndex();
      if (idx < locationList.size()) {
        BSLocationModel locationModel = locationList.get(idx);
        BSActiveLocationManager.getInstance().setSelectedLocation(locationModel.getUuid());
      }

      if (delegate != null) {
        delegate.radarViewMapButtonPressed();
      }
    }
  };
  /**
   * Any add, delete or change reloads the list. An alert tap shows AlertDisplayFragment in
   * alertContainer on the activity back stack and disables the tabs until its close listener turns
   * them back on.
   */
  private final BSFavLocManagerListener locListener = new BSFavLocManagerListener() {
    @Override
    public void alertTappedForLocation(BSLocationModel location) {
      // Assumes the fragment is still attached; getActivity() returns null otherwise.
      FragmentManager fragMgr = getActivity().getSupportFragmentManager();
      FragmentTransaction fragTrans = fragMgr.beginTransaction();
      AlertDisplayFragment fragAlert = new AlertDisplayFragment();
      fragAlert.setCloseListener(() -> setEnableTabs(true));
      fragTrans.replace(R.id.alertContainer, fragAlert);
      fragTrans.addToBackStack(null);
      // Commits even after the activity state has been saved, at the cost of the transaction not
      // being restored.
      fragTrans.commitAllowingStateLoss();
      setEnableTabs(false);
    }

    @Override
    public void locationAdded(BSLocationModel location) {
      bsForecastFragmentViewModel.updateLocations();
    }

    @Override
    public void locationDeleted(String uuid) {
      bsForecastFragmentViewModel.updateLocations();
    }

    @Override
    public void locationChanged() {
      bsForecastFragmentViewModel.updateLocations();
    }
  };
  /**
   * Turning the device's current location on or off changes the ordered list, so both events
   * reload it.
   */
  private final BSDeviceManagerListener deviceListener = new BSDeviceManagerListener() {
    @Override
    public void currentLocationDisabled(BSDeviceLocationModel deviceLocation) {
      bsForecastFragmentViewModel.updateLocations();
    }

    @Override
    public void currentLocationEnabled(BSDeviceLocationModel deviceLocation) {
      bsForecastFragmentViewModel.updateLocations();
    }
  };
  /**
   * Handed to every page by the adapter. When BaronForecast.forecastAdKeys is set, the field holds
   * that same list object rather than a copy.
   */
  protected ArrayList<BSAdInfo> adUnits = new ArrayList<>();

  public BSForecastFragment() {
    if (BaronForecast.forecastAdKeys != null) {
      adUnits = BaronForecast.forecastAdKeys;
    }
  }

  /**
   * The overview page copies this delegate when the adapter creates it, so set it before the pager
   * builds that page.
   */
  public void setDelegate(BSLocationDelegate delegate) {
    this.delegate = delegate;
  }

  /**
   * Called by the location swiper through setSwipeDelegate. The index observer then makes the
   * chosen location visible.
   */
  @Override
  public void currentLocationChanged(int idx) {
    bsForecastFragmentViewModel.updateCurrentLocation(idx);
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this flag the fragment gets neither onPrepareOptionsMenu nor onOptionsItemSelected.
    setHasOptionsMenu(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_bsforecastview, container, false);
    // The view model loads its list in its constructor, so getLocations below never finds a null
    // value.
    bsForecastFragmentViewModel = new ViewModelProvider(this).get(BSForecastFragmentViewModel.class);
    separateCurrentLocationView = v.findViewById(R.id.currentLocationViewPagerView);
    separateCurrentLocationView.setCurrentLocationModels(bsForecastFragmentViewModel.getLocations(), true);
    noLocationsTextView = v.findViewById(R.id.tv_noLocationsMsg);
    tabLayout = v.findViewById(R.id.tabLayout);
    // Builds the tabs before the pager exists. Their listener reads weatherViewpager only when a
    // tab is tapped later.
    tabLayoutView();
    buttonTabRadar = v.findViewById(R.id.btn_radar_map_tab);
    buttonTabRadar.setOnClickListener(radarButtonListener);
    FrameLayout frameView = v.findViewById(R.id.btn_radar_frame_layout);
    if(BaronForecast.getInstance().getHideRadarMapSection()){
      frameView.setVisibility(View.GONE);
    }
    // These registrations are undone in onDestroyView; without that, the managers would keep
    // calling into a dead view.
    BSFavLocManager.getInstance().addLocationChangeListener(locListener);
    BSDeviceManager.getInstance().addDeviceChangeListener(deviceListener);

    weatherViewpager = v.findViewById(R.id.weather_viewpager);
    WeatherFragmentAdapter weatherFragmentAdapter = new WeatherFragmentAdapter(this);
    weatherViewpager.setAdapter(weatherFragmentAdapter);
    // Registered after the adapter is set, so page events describe the real pages.
    weatherViewpager.registerOnPageChangeCallback(pageChangeCallbackTab);

    separateCurrentLocationView.setSwipeDelegate(this);

    // Sets both the pager and the tab. Selecting a tab other than the current one also runs
    // onTabSelected, which applies its custom layout.
    Bundle args = getArguments();
    if (args != null) {
      int tabToSelect = args.getInt(SUB_TAB_PAGE, 0);
      weatherViewpager.setCurrentItem(tabToSelect);
      tabLayout.selectTab(tabLayout.getTabAt(tabToSelect));
    }

    return v;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    BSFavLocManager.getInstance().removeLocationChangeListener(locListener);
    BSDeviceManager.getInstance().removeDeviceChangeListener(deviceListener);
    // Lets the swiper release its own resources along with the view.
    separateCurrentLocationView.destroy();
  }

  /**
   * Each item id is checked on its own. The method returns true for every item, including ids it
   * does not handle, so the click always counts as handled here.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == R.id.action_locations) {
      Intent intent = new Intent(getContext(), BSLocationsActivity.class);
      startActivity(intent);
    }

    if (id == R.id.action_inbox) {
      // A host-supplied handler takes over the inbox; only when none is set does the built-in
      // inbox activity open.
      BaronForecast.AlertsViewHandler alertsHandler = BaronForecast.alertsViewHandler;
      if (alertsHandler == null) {
        Intent intent = new Intent(getContext(), BSAlertsInboxActivity.class);
        startActivity(intent);
      } else {
        alertsHandler.showAlertsView();
      }
    }
    if (id == R.id.action_units) {
      showPrefsDialog();
    }
    // Shares the visible location, or else the first listed one. It does nothing when the list is
    // empty.
    if(id == R.id.action_share) {
      BSLocationModel baronLocation = BSFavLocManager.getInstance().getVisibleLocation();
      if(baronLocation != null) {
        ShareUtils.shareForecast(getActivity(), baronLocation);
      } else {
        List<BSLocationModel> locationModels = bsForecastFragmentViewModel.getLocations();
        if(!locationModels.isEmpty()) {
          BSLocationModel locationModel = locationModels.get(0);
          ShareUtils.shareForecast(getActivity(), locationModel);
        }
      }
    }
    return true;
  }

  @Override
  public void onPrepareOptionsMenu(@NonNull Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Rebuilds the menu each time it is prepared, so the inbox item follows the current alerts
    // setting.
    menu.clear();
    getActivity().getMenuInflater().inflate(R.menu.main_menu, menu);
    MenuItem inboxItem = menu.findItem(R.id.action_inbox);
    inboxItem.setVisible(BaronForecast.getInstance().isBaronAlertsActive());
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                         @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Passes the result to GPSManager, which handles location permission for the SDK.
    GPSManager.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads on every resume so edits made in other screens, such as BSLocationsActivity, show up
    // on return.
    bsForecastFragmentViewModel.updateLocations();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Both observers follow the view's lifecycle. The index starts at 0, so the first location is
    // marked visible as soon as the view exists.
    bsForecastFragmentViewModel.locations.observe(getViewLifecycleOwner(), this::updateLocationViews);
    bsForecastFragmentViewModel.currentLocationIndex.observe(getViewLifecycleOwner(), this::showLocationAtIndex);
  }

  private void updateLocationViews(List<BSLocationModel> models) {
    separateCurrentLocationView.updateLocations(models);
    // An empty list shows the message and hides the pager, swiper and tabs. INVISIBLE keeps their
    // layout space, so nothing shifts.
    noLocationsTextView.setVisibility(models.isEmpty() ? View.VISIBLE : View.INVISIBLE);
    weatherViewpager.setVisibility(models.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    separateCurrentLocationView.setVisibility(models.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    tabLayout.setVisibility(!models.isEmpty() ? View.VISIBLE : View.INVISIBLE);
  }

  private void showLocationAtIndex(int idx) {

    List<BSLocationModel> models = bsForecastFragmentViewModel.getLocations();

    // The index may point past a shortened list; then the visible location is left as it was.
    if (idx < models.size()) {
      BSLocationModel baronLocation = models.get(idx);
      BSFavLocManager.getInstance().setLocationVisible(baronLocation);
    }
  }

  @Override
  public void radarViewMapButtonPressed() {
    if (delegate != null) {
      delegate.radarViewMapButtonPressed();
    }
  }

  private void makeTabDeselected(@NonNull Tab tab) {
    tab.setCustomView(null);
  }

  /**
   * Reads the text first and writes it back, so the custom selected-tab layout shows the label.
   */
  private void makeTabSelected(@NonNull Tab tab) {
    CharSequence text = tab.getText();
    tab.setCustomView(R.layout.overview_selected_tab_layout);
    tab.setText(text);
  }

  /**
   * Used while an alert is shown so the pages cannot change underneath it. It covers every tab and
   * the radar button.
   */
  private void setEnableTabs(boolean enabled) {
    for (int i = 0; i < tabLayout.getTabCount(); i++) {
      Tab tab = Objects.requireNonNull(tabLayout.getTabAt(i));
      tab.view.setEnabled(enabled);
    }
    buttonTabRadar.setEnabled(enabled);
  }

  private void showPrefsDialog() {
    new UnitPrefsDialog().show(getParentFragmentManager(), "unit_prefs_dialog_popup");
  }

  /**
   * Tab order must match the adapter's page order. The first tab added is selected before the
   * listener is attached, so it is styled here directly.
   */
  private void tabLayoutView() {
    Tab overviewTab = tabLayout.newTab();
    overviewTab.setText("Overview");
    tabLayout.addTab(overviewTab);
    makeTabSelected(overviewTab);
    tabLayout.addTab(tabLayout.newTab().setText("Currents"));
    tabLayout.addTab(tabLayout.newTab().setText("Hourly"));
    tabLayout.addTab(tabLayout.newTab().setText("Daily"));
    tabLayout.addOnTabSelectedListener(new OnTabSelectedListener() {
      @Override
      public void onTabSelected(Tab tab) {
        makeTabSelected(tab);
        weatherViewpager.setCurrentItem(tab.getPosition());
      }

      @Override
      public void onTabUnselected(Tab tab) {
        makeTabDeselected(tab);
      }

      @Override
      public void onTabReselected(Tab tab) {

      }
    });
  }

  /**
   * Finds the tab strip through the activity's view tree. Selecting a tab fires onTabSelected,
   * which moves the pager. Position 3 also records that the user reached the forecast from the
   * overview.
   */
  @Override
  public void tapForTabLayout(int tabPosition) {
    TabLayout tabs = getActivity().findViewById(R.id.tabLayout);
    if (tabs != null) {
      if (tabPosition == 3) {
        BaronForecast.getInstance().setUserTappedForecastFromOverview(true);
      }
      Objects.requireNonNull(tabs.getTabAt(tabPosition)).select();
    }
  }

  /**
   * Builds a fresh page per position; the order of the supplier list defines the page order.
   */
  public static class WeatherFragmentAdapter extends FragmentStateAdapter {

    private final List<Supplier<WeatherBaseFragment>> fragmentsCreator;
    private final BSForecastFragment bsForecastFragment;

    public WeatherFragmentAdapter(@NonNull BSForecastFragment fragment) {
      super(fragment);
      fragmentsCreator = Collections.unmodifiableList(
              Arrays.asList(
                      () -> new WeatherOverviewFragment(),
                      () -> new WeatherCurrentFragment(),
                      () -> new WeatherHourlyFragment(),
                      () -> new WeatherDailyFragment()
              )
      );
      this.bsForecastFragment = fragment;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
      // Positions run from 0 to 3, following getItemCount. Each call makes a new instance, since
      // ViewPager2 recreates pages that it dropped.
      WeatherBaseFragment fragment = fragmentsCreator.get(position).get();
      if (fragment instanceof WeatherOverviewFragment) {
        WeatherOverviewFragment weatherOverviewFragment = (WeatherOverviewFragment) fragment;
        weatherOverviewFragment.tabLayoutActionDelegate = bsForecastFragment;
        weatherOverviewFragment.delegate = bsForecastFragment;
        // Copies the host's delegate at creation time, so a later setDelegate call does not reach
        // an overview page that already exists.
        weatherOverviewFragment.setDelegate(bsForecastFragment.delegate);
      }
      fragment.setAdUnits(bsForecastFragment.adUnits);
      return fragment;
    }

    @Override
    public int getItemCount() {
      return fragmentsCreator.size();
    }
  }
}
