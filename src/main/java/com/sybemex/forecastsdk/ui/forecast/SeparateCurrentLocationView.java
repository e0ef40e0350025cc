/*
 * Hosts a ViewPager2 that fills this frame; its adapter makes one centred text page per entry of a
 * private location list. Every page change, whether swiped or set by showLocation or
 * setCurrentLocationModels, reaches the swipe delegate through one page callback. Callers replace
 * the list through the setters and call destroy when finished, which unregisters the callback and
 * drops the delegate. nameOf also supplies display names to ShareUtils.
 */
package com.sybemex.forecastsdk.ui.forecast;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.sybemex.forecastsdk.R;
import com.sybemex.forecastsdk.models.BSDeviceLocationModel;
import com.sybemex.forecastsdk.models.BSLocationModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A strip of location names, one page each; swiping to another name tells the swipe delegate its
 * index.
 */
public class SeparateCurrentLocationView extends FrameLayout {
  /**
   * A private copy, so the adapter only sees a new list when updateLocations notifies it.
   */
  private final List<BSLocationModel> locations = new ArrayList<>();
  private final ViewPager2 pager;
  private CurrentLocationAction swipeDelegate;

  /**
   * onPageSelected also fires for moves made in code, so the delegate cannot tell a swipe from a
   * showLocation call.
   */
  private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
    @Override
    public void onPageSelected(int position) {
      if (swipeDelegate != null) {
        swipeDelegate.currentLocationChanged(position);
      }
    }
  };

  private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      TextView name = new TextView(parent.getContext());
      // ViewPager2 requires every page to fill it, so the page is sized match_parent in both
      // directions.
      name.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      name.setGravity(Gravity.CENTER);
      name.setTextSize(20);
      // ViewHolder is abstract, hence the empty anonymous subclass.
      return new RecyclerView.ViewHolder(name) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      ((TextView) holder.itemView).setText(nameOf(getContext(), locations.get(position)));
    }

    @Override
    public int getItemCount() {
      return locations.size();
    }
  };

  /**
   * The two-argument constructor lets the view be inflated from XML.
   */
  public SeparateCurrentLocationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    pager = new ViewPager2(context);
    pager.setAdapter(adapter);
    pager.registerOnPageChangeCallback(pageCallback);
    addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  /**
   * Shows the locations; fromStart goes back to the first one.
   */
  public void setCurrentLocationModels(List<BSLocationModel> models, boolean fromStart) {
    updateLocations(models);
    // With an empty list the pager is left where it is.
    if (fromStart && !models.isEmpty()) {
      pager.setCurrentItem(0, false);
    }
  }

  public void updateLocations(List<BSLocationModel> models) {
    locations.clear();
    locations.addAll(models);
    // Rebinds every page; the pager's current index is not reset here.
    adapter.notifyDataSetChanged();
  }

  /**
   * Moves to the location at idx as a swipe would.
   */
  public void showLocation(int idx) {
    pager.setCurrentItem(idx, false);
  }

  public void setSwipeDelegate(CurrentLocationAction delegate) {
    swipeDelegate = delegate;
  }

  /**
   * After this, pages no longer reach any delegate, even one set later, since the callback stays
   * unregistered.
   */
  public void destroy() {
    pager.unregisterOnPageChangeCallback(pageCallback);
    swipeDelegate = null;
  }

  /**
   * A null or empty name becomes the current-location string for a device location and empty text
   * for any other model.
   */
  static String nameOf(Context context, BSLocationModel model) {
    String name = model.getActualName();
    if (name == null || name.isEmpty()) {
      return model instanceof BSDeviceLocationModel ? context.getString(R.string.current_location) : "";
    }
    return name;
  }
}
