/*
 * Holds typed references to the views of the widget_forecast_days_big layout, so callers can fill
 * them without repeated ID lookups. Callers either pass an already inflated tree to bind, or call
 * inflate, which creates the tree from R.layout.widget_forecast_days_big and then binds it. bind
 * looks up each required view in a fixed order and only then builds the instance through the
 * constructor, which just stores the references. A tree missing any of the required IDs causes a
 * NullPointerException naming the first missing ID, so no partly filled instance is ever returned.
 */
package com.bradanor.mobilemet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanor.mobilemet.R;

/**
 * Instances only hold references: all 64 fields are final and set once in the constructor, and
 * nothing here changes the views themselves.
 */
public final class WidgetForecastDaysBigBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind sets it to the same object as
   * forecastWidgetRootLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Looked up first in bind, so a tree lacking this ID fails before any other lookup is tried.
   */
  @NonNull
  public final TextView currentCondition;

  @NonNull
  public final ImageView currentIcon;

  @NonNull
  public final TextView currentTemp;

  /**
   * Each of the seven day groups, day1 through day7, holds the same eight views in the same order:
   * the H text and its icon, the icon, the layout, the name, the temp, and the W text and its
   * icon.
   */
  @NonNull
  public final TextView day1H;

  @NonNull
  public final ImageView day1HIcon;

  @NonNull
  public final ImageView day1Icon;

  /**
   * Typed as LinearLayout, so the day_1_layout element must be a LinearLayout or a subclass, else
   * the assignment in bind throws ClassCastException; the same rule holds for the other day
   * layouts and for weatherLayout.
   */
  @NonNull
  public final LinearLayout day1Layout;

  @NonNull
  public final TextView day1Name;

  @NonNull
  public final TextView day1Temp;

  @NonNull
  public final TextView day1W;

  @NonNull
  public final ImageView day1WIcon;

  @NonNull
  public final TextView day2H;

  @NonNull
  public final ImageView day2HIcon;

  @NonNull
  public final ImageView day2Icon;

  @NonNull
  public final LinearLayout day2Layout;

  @NonNull
  public final TextView day2Name;

  @NonNull
  public final TextView day2Temp;

  @NonNull
  public final TextView day2W;

  @NonNull
  public final ImageView day2WIcon;

  @NonNull
  public final TextView day3H;

  @NonNull
  public final ImageView day3HIcon;

  @NonNull
  public final ImageView day3Icon;

  @NonNull
  public final LinearLayout day3Layout;

  @NonNull
  public final TextView day3Name;

  @NonNull
  public final TextView day3Temp;

  @NonNull
  public final TextView day3W;

  @NonNull
  public final ImageView day3WIcon;

  @NonNull
  public final TextView day4H;

  @NonNull
  public final ImageView day4HIcon;

  @NonNull
  public final ImageView day4Icon;

  @NonNull
  public final LinearLayout day4Layout;

  @NonNull
  public final TextView day4Name;

  @NonNull
  public final TextView day4Temp;

  @NonNull
  public final TextView day4W;

  @NonNull
  public final ImageView day4WIcon;

  @NonNull
  public final TextView day5H;

  @NonNull
  public final ImageView day5HIcon;

  @NonNull
  public final ImageView day5Icon;

  @NonNull
  public final LinearLayout day5Layout;

  @NonNull
  public final TextView day5Name;

  @NonNull
  public final TextView day5Temp;

  @NonNull
  public final TextView day5W;

  @NonNull
  public final ImageView day5WIcon;

  @NonNull
  public final TextView day6H;

  @NonNull
  public final ImageView day6HIcon;

  @NonNull
  public final ImageView day6Icon;

  @NonNull
  public final LinearLayout day6Layout;

  @NonNull
  public final TextView day6Name;

  @NonNull
  public final TextView day6Temp;

  @NonNull
  public final TextView day6W;

  @NonNull
  public final ImageView day6WIcon;

  @NonNull
  public final TextView day7H;

  @NonNull
  public final ImageView day7HIcon;

  @NonNull
  public final ImageView day7Icon;

  @NonNull
  public final LinearLayout day7Layout;

  @NonNull
  public final TextView day7Name;

  @NonNull
  public final TextView day7Temp;

  @NonNull
  public final TextView day7W;

  @NonNull
  public final ImageView day7WIcon;

  /**
   * Same object as rootView; bind gets it by casting the root rather than by ID lookup, because
   * the child search used for the other fields does not examine the root itself.
   */
  @NonNull
  public final RelativeLayout forecastWidgetRootLayout;

  /**
   * Looked up after all seven day groups, so it is only checked once every day view has been
   * found.
   */
  @NonNull
  public final TextView placeName;

  @NonNull
  public final LinearLayout weatherLayout;

  /**
   * Looked up last, so its absence is reported only when every other required ID is present.
   */
  @NonNull
  public final TextView widgetError;

  public WidgetForecastDaysBigBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentCondition, @NonNull ImageView currentIcon,
      @NonNull TextView currentTemp, @NonNull TextView day1H, @NonNull ImageView day1HIcon,
      @NonNull ImageView day1Icon, @NonNull LinearLayout day1Layout, @NonNull TextView day1Name,
      @NonNull TextView day1Temp, @NonNull TextView day1W, @NonNull ImageView day1WIcon,
      @NonNull TextView day2H, @NonNull ImageView day2HIcon, @NonNull ImageView day2Icon,
      @NonNull LinearLayout day2Layout, @NonNull TextView day2Name, @NonNull TextView day2Temp,
      @NonNull TextView day2W, @NonNull ImageView day2WIcon, @NonNull TextView day3H,
      @NonNull ImageView day3HIcon, @NonNull ImageView day3Icon, @NonNull LinearLayout day3Layout,
      @NonNull TextView day3Name, @NonNull TextView day3Temp, @NonNull TextView day3W,
      @NonNull ImageView day3WIcon, @NonNull TextView day4H, @NonNull ImageView day4HIcon,
      @NonNull ImageView day4Icon, @NonNull LinearLayout day4Layout, @NonNull TextView day4Name,
      @NonNull TextView day4Temp, @NonNull TextView day4W, @NonNull ImageView day4WIcon,
      @NonNull TextView day5H, @NonNull ImageView day5HIcon, @NonNull ImageView day5Icon,
      @NonNull LinearLayout day5Layout, @NonNull TextView day5Name, @NonNull TextView day5Temp,
      @NonNull TextView day5W, @NonNull ImageView day5WIcon, @NonNull TextView day6H,
      @NonNull ImageView day6HIcon, @NonNull ImageView day6Icon, @NonNull LinearLayout day6Layout,
      @NonNull TextView day6Name, @NonNull TextView day6Temp, @NonNull TextView day6W,
      @NonNull ImageView day6WIcon, @NonNull TextView day7H, @NonNull ImageView day7HIcon,
      @NonNull ImageView day7Icon, @NonNull LinearLayout day7Layout, @NonNull TextView day7Name,
      @NonNull TextView day7Temp, @NonNull TextView day7W, @NonNull ImageView day7WIcon,
      @NonNull RelativeLayout forecastWidgetRootLayout, @NonNull TextView placeName,
      @NonNull LinearLayout weatherLayout, @NonNull TextView widgetError) {
    // Parameters share types in long runs, for example many TextView arguments in a row, so two
    // swapped arguments would still compile; bind's argument order must stay aligned with this
    // parameter list.
    this.rootView = rootView;
    this.currentCondition = currentCondition;
    this.currentIcon = currentIcon;
    this.currentTemp = currentTemp;
    this.day1H = day1H;
    this.day1HIcon = day1HIcon;
    this.day1Icon = day1Icon;
    this.day1Layout = day1Layout;
    this.day1Name = day1Name;
    this.day1Temp = day1Temp;
    this.day1W = day1W;
    this.day1WIcon = day1WIcon;
    this.day2H = day2H;
    this.day2HIcon = day2HIcon;
    this.day2Icon = day2Icon;
    this.day2Layout = day2Layout;
    this.day2Name = day2Name;
    this.day2Temp = day2Temp;
    this.day2W = day2W;
    this.day2WIcon = day2WIcon;
    this.day3H = day3H;
    this.day3HIcon = day3HIcon;
    this.day3Icon = day3Icon;
    this.day3Layout = day3Layout;
    this.day3Name = day3Name;
    this.day3Temp = day3Temp;
    this.day3W = day3W;
    this.day3WIcon = day3WIcon;
    this.day4H = day4H;
    this.day4HIcon = day4HIcon;
    this.day4Icon = day4Icon;
    this.day4Layout = day4Layout;
    this.day4Name = day4Name;
    this.day4Temp = day4Temp;
    this.day4W = day4W;
    this.day4WIcon = day4WIcon;
    this.day5H = day5H;
    this.day5HIcon = day5HIcon;
    this.day5Icon = day5Icon;
    this.day5Layout = day5Layout;
    this.day5Name = day5Name;
    this.day5Temp = day5Temp;
    this.day5W = day5W;
    this.day5WIcon = day5WIcon;
    this.day6H = day6H;
    this.day6HIcon = day6HIcon;
    this.day6Icon = day6Icon;
    this.day6Layout = day6Layout;
    this.day6Name = day6Name;
    this.day6Temp = day6Temp;
    this.day6W = day6W;
    this.day6WIcon = day6WIcon;
    this.day7H = day7H;
    this.day7HIcon = day7HIcon;
    this.day7Icon = day7Icon;
    this.day7Layout = day7Layout;
    this.day7Name = day7Name;
    this.day7Temp = day7Temp;
    this.day7W = day7W;
    this.day7WIcon = day7WIcon;
    this.forecastWidgetRootLayout = forecastWidgetRootLayout;
    this.placeName = placeName;
    this.weatherLayout = weatherLayout;
    this.widgetError = widgetError;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower RelativeLayout return type, letting callers
   * use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from XML are not resolved against any
   * container and the tree is left detached.
   */
  @NonNull
  public static WidgetForecastDaysBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetForecastDaysBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned View is the layout's own root
    // rather than the parent; a parent, when given, still supplies the layout parameters for that
    // root.
    View root = inflater.inflate(R.layout.widget_forecast_days_big, parent, false);
    // Attaching is done by hand after inflation, which keeps the root available for bind; this
    // branch requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing ID throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any View whose tree matches this layout, including one inflated by other means; the
   * root must be a RelativeLayout because it is cast twice below.
   */
  @NonNull
  public static WidgetForecastDaysBigBinding bind(@NonNull View rootView) {
    // Always holds the ID currently being looked up, so after a break it names the view that was
    // missing.
    int id;
    // Labeled block: each failed lookup breaks out to the error path that follows the block, and
    // the only normal exit is the return at its end.
    missingId: {
      id = R.id.currentCondition;
      // findChildViewById searches the root's descendants and returns null when none has the ID;
      // the result is cast to the declared type, so a view with the right ID but the wrong class
      // throws ClassCastException instead of breaking out.
      TextView currentCondition = ViewBindings.findChildViewById(rootView, id);
      if (currentCondition == null) {
        break missingId;
      }

      id = R.id.currentIcon;
      ImageView currentIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentIcon == null) {
        break missingId;
      }

      id = R.id.currentTemp;
      TextView currentTemp = ViewBindings.findChildViewById(rootView, id);
      if (currentTemp == null) {
        break missingId;
      }

      // Day groups follow, each checked in the fixed order day_N_h, day_N_h_icon, day_N_icon,
      // day_N_layout, day_N_name, day_N_temp, day_N_w, day_N_w_icon, for N from 1 to 7.
      id = R.id.day_1_h;
      TextView day1H = ViewBindings.findChildViewById(rootView, id);
      if (day1H == null) {
        break missingId;
      }

      id = R.id.day_1_h_icon;
      ImageView day1HIcon = ViewBindings.findChildViewById(rootView, id);
      if (day1HIcon == null) {
        break missingId;
      }

      id = R.id.day_1_icon;
      ImageView day1Icon = ViewBindings.findChildViewById(rootView, id);
      if (day1Icon == null) {
        break missingId;
      }

      id = R.id.day_1_layout;
      LinearLayout day1Layout = ViewBindings.findChildViewById(rootView, id);
      if (day1Layout == null) {
        break missingId;
      }

      id = R.id.day_1_name;
      TextView day1Name = ViewBindings.findChildViewById(rootView, id);
      if (day1Name == null) {
        break missingId;
      }

      id = R.id.day_1_temp;
      TextView day1Temp = ViewBindings.findChildViewById(rootView, id);
      if (day1Temp == null) {
        break missingId;
      }

      id = R.id.day_1_w;
      TextView day1W = ViewBindings.findChildViewById(rootView, id);
      if (day1W == null) {
        break missingId;
      }

      id = R.id.day_1_w_icon;
      ImageView day1WIcon = ViewBindings.findChildViewById(rootView, id);
      if (day1WIcon == null) {
        break missingId;
      }

      id = R.id.day_2_h;
      TextView day2H = ViewBindings.findChildViewById(rootView, id);
      if (day2H == null) {
        break missingId;
      }

      id = R.id.day_2_h_icon;
      ImageView day2HIcon = ViewBindings.findChildViewById(rootView, id);
      if (day2HIcon == null) {
        break missingId;
      }

      id = R.id.day_2_icon;
      ImageView day2Icon = ViewBindings.findChildViewById(rootView, id);
      if (day2Icon == null) {
        break missingId;
      }

      id = R.id.day_2_layout;
      LinearLayout day2Layout = ViewBindings.findChildViewById(rootView, id);
      if (day2Layout == null) {
        break missingId;
      }

      id = R.id.day_2_name;
      TextView day2Name = ViewBindings.findChildViewById(rootView, id);
      if (day2Name == null) {
        break missingId;
      }

      id = R.id.day_2_temp;
      TextView day2Temp = ViewBindings.findChildViewById(rootView, id);
      if (day2Temp == null) {
        break missingId;
      }

      id = R.id.day_2_w;
      TextView day2W = ViewBindings.findChildViewById(rootView, id);
      if (day2W == null) {
        break missingId;
      }

      id = R.id.day_2_w_icon;
      ImageView day2WIcon = ViewBindings.findChildViewById(rootView, id);
      if (day2WIcon == null) {
        break missingId;
      }

      id = R.id.day_3_h;
      TextView day3H = ViewBindings.findChildViewById(rootView, id);
      if (day3H == null) {
        break missingId;
      }

      id = R.id.day_3_h_icon;
      ImageView day3HIcon = ViewBindings.findChildViewById(rootView, id);
      if (day3HIcon == null) {
        break missingId;
      }

      id = R.id.day_3_icon;
      ImageView day3Icon = ViewBindings.findChildViewById(rootView, id);
      if (day3Icon == null) {
        break missingId;
      }

      id = R.id.day_3_layout;
      LinearLayout day3Layout = ViewBindings.findChildViewById(rootView, id);
      if (day3Layout == null) {
        break missingId;
      }

      id = R.id.day_3_name;
      TextView day3Name = ViewBindings.findChildViewById(rootView, id);
      if (day3Name == null) {
        break missingId;
      }

      id = R.id.day_3_temp;
      TextView day3Temp = ViewBindings.findChildViewById(rootView, id);
      if (day3Temp == null) {
        break missingId;
      }

      id = R.id.day_3_w;
      TextView day3W = ViewBindings.findChildViewById(rootView, id);
      if (day3W == null) {
        break missingId;
      }

      id = R.id.day_3_w_icon;
      ImageView day3WIcon = ViewBindings.findChildViewById(rootView, id);
      if (day3WIcon == null) {
        break missingId;
      }

      id = R.id.day_4_h;
      TextView day4H = ViewBindings.findChildViewById(rootView, id);
      if (day4H == null) {
        break missingId;
      }

      id = R.id.day_4_h_icon;
      ImageView day4HIcon = ViewBindings.findChildViewById(rootView, id);
      if (day4HIcon == null) {
        break missingId;
      }

      id = R.id.day_4_icon;
      ImageView day4Icon = ViewBindings.findChildViewById(rootView, id);
      if (day4Icon == null) {
        break missingId;
      }

      id = R.id.day_4_layout;
      LinearLayout day4Layout = ViewBindings.findChildViewById(rootView, id);
      if (day4Layout == null) {
        break missingId;
      }

      id = R.id.day_4_name;
      TextView day4Name = ViewBindings.findChildViewById(rootView, id);
      if (day4Name == null) {
        break missingId;
      }

      id = R.id.day_4_temp;
      TextView day4Temp = ViewBindings.findChildViewById(rootView, id);
      if (day4Temp == null) {
        break missingId;
      }

      id = R.id.day_4_w;
      TextView day4W = ViewBindings.findChildViewById(rootView, id);
      if (day4W == null) {
        break missingId;
      }

      id = R.id.day_4_w_icon;
      ImageView day4WIcon = ViewBindings.findChildViewById(rootView, id);
      if (day4WIcon == null) {
        break missingId;
      }

      id = R.id.day_5_h;
      TextView day5H = ViewBindings.findChildViewById(rootView, id);
      if (day5H == null) {
        break missingId;
      }

      id = R.id.day_5_h_icon;
      ImageView day5HIcon = ViewBindings.findChildViewById(rootView, id);
      if (day5HIcon == null) {
        break missingId;
      }

      id = R.id.day_5_icon;
      ImageView day5Icon = ViewBindings.findChildViewById(rootView, id);
      if (day5Icon == null) {
        break missingId;
      }

      id = R.id.day_5_layout;
      LinearLayout day5Layout = ViewBindings.findChildViewById(rootView, id);
      if (day5Layout == null) {
        break missingId;
      }

      id = R.id.day_5_name;
      TextView day5Name = ViewBindings.findChildViewById(rootView, id);
      if (day5Name == null) {
        break missingId;
      }

      id = R.id.day_5_temp;
      TextView day5Temp = ViewBindings.findChildViewById(rootView, id);
      if (day5Temp == null) {
        break missingId;
      }

      id = R.id.day_5_w;
      TextView day5W = ViewBindings.findChildViewById(rootView, id);
      if (day5W == null) {
        break missingId;
      }

      id = R.id.day_5_w_icon;
      ImageView day5WIcon = ViewBindings.findChildViewById(rootView, id);
      if (day5WIcon == null) {
        break missingId;
      }

      id = R.id.day_6_h;
      TextView day6H = ViewBindings.findChildViewById(rootView, id);
      if (day6H == null) {
        break missingId;
      }

      id = R.id.day_6_h_icon;
      ImageView day6HIcon = ViewBindings.findChildViewById(rootView, id);
      if (day6HIcon == null) {
        break missingId;
      }

      id = R.id.day_6_icon;
      ImageView day6Icon = ViewBindings.findChildViewById(rootView, id);
      if (day6Icon == null) {
        break missingId;
      }

      id = R.id.day_6_layout;
      LinearLayout day6Layout = ViewBindings.findChildViewById(rootView, id);
      if (day6Layout == null) {
        break missingId;
      }

      id = R.id.day_6_name;
      TextView day6Name = ViewBindings.findChildViewById(rootView, id);
      if (day6Name == null) {
        break missingId;
      }

      id = R.id.day_6_temp;
      TextView day6Temp = ViewBindings.findChildViewById(rootView, id);
      if (day6Temp == null) {
        break missingId;
      }

      id = R.id.day_6_w;
      TextView day6W = ViewBindings.findChildViewById(rootView, id);
      if (day6W == null) {
        break missingId;
      }

      id = R.id.day_6_w_icon;
      ImageView day6WIcon = ViewBindings.findChildViewById(rootView, id);
      if (day6WIcon == null) {
        break missingId;
      }

      id = R.id.day_7_h;
      TextView day7H = ViewBindings.findChildViewById(rootView, id);
      if (day7H == null) {
        break missingId;
      }

      id = R.id.day_7_h_icon;
      ImageView day7HIcon = ViewBindings.findChildViewById(rootView, id);
      if (day7HIcon == null) {
        break missingId;
      }

      id = R.id.day_7_icon;
      ImageView day7Icon = ViewBindings.findChildViewById(rootView, id);
      if (day7Icon == null) {
        break missingId;
      }

      id = R.id.day_7_layout;
      LinearLayout day7Layout = ViewBindings.findChildViewById(rootView, id);
      if (day7Layout == null) {
        break missingId;
      }

      id = R.id.day_7_name;
      TextView day7Name = ViewBindings.findChildViewById(rootView, id);
      if (day7Name == null) {
        break missingId;
      }

      id = R.id.day_7_temp;
      TextView day7Temp = ViewBindings.findChildViewById(rootView, id);
      if (day7Temp == null) {
        break missingId;
      }

      id = R.id.day_7_w;
      TextView day7W = ViewBindings.findChildViewById(rootView, id);
      if (day7W == null) {
        break missingId;
      }

      id = R.id.day_7_w_icon;
      ImageView day7WIcon = ViewBindings.findChildViewById(rootView, id);
      if (day7WIcon == null) {
        break missingId;
      }

      // Needs no lookup because it is the root itself; the cast throws ClassCastException if the
      // root is some other kind of view.
      RelativeLayout forecastWidgetRootLayout = (RelativeLayout) rootView;

      // Because the order is fixed, a tree lacking both day_7_w_icon and placeName reports only
      // day_7_w_icon, since the block exits at the first failure.
      id = R.id.placeName;
      TextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      id = R.id.weatherLayout;
      LinearLayout weatherLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherLayout == null) {
        break missingId;
      }

      id = R.id.widgetError;
      TextView widgetError = ViewBindings.findChildViewById(rootView, id);
      if (widgetError == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is passed twice, once as the root and
      // once as forecastWidgetRootLayout.
      return new WidgetForecastDaysBigBinding((RelativeLayout) rootView, currentCondition,
          currentIcon, currentTemp, day1H, day1HIcon, day1Icon, day1Layout, day1Name, day1Temp,
          day1W, day1WIcon, day2H, day2HIcon, day2Icon, day2Layout, day2Name, day2Temp, day2W,
          day2WIcon, day3H, day3HIcon, day3Icon, day3Layout, day3Name, day3Temp, day3W, day3WIcon,
          day4H, day4HIcon, day4Icon, day4Layout, day4Name, day4Temp, day4W, day4WIcon, day5H,
          day5HIcon, day5Icon, day5Layout, day5Name, day5Temp, day5W, day5WIcon, day6H, day6HIcon,
          day6Icon, day6Layout, day6Name, day6Temp, day6W, day6WIcon, day7H, day7HIcon, day7Icon,
          day7Layout, day7Name, day7Temp, day7W, day7WIcon, forecastWidgetRootLayout, placeName,
          weatherLayout, widgetError);
    }
    // Example: if day_3_temp is absent, id still holds R.id.day_3_temp, and getResourceName
    // returns its full name in package:type/entry form, such as
    // com.bradanor.mobilemet:id/day_3_temp, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch only other exception types will not
    // intercept a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
