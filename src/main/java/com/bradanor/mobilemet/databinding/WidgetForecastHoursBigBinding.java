/*
 * Binds the view tree of the layout widget_forecast_hours_big to typed final fields: a
 * current-conditions block, a place name, an error text, a weather container and five hour groups
 * of seven views each. Either inflate overload builds the tree with a LayoutInflater and passes
 * its root to bind. bind looks up every required child by id in a fixed order and stops at the
 * first one absent, throwing with that id's resource name. Otherwise it hands all views to the
 * constructor, which stores them unchanged. The root must be a RelativeLayout, because bind casts
 * it for two fields.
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
 * Resolves each child once, when the binding is built, so callers read fields instead of repeating
 * id lookups; through ViewBinding, getRoot exposes the root view.
 */
public final class WidgetForecastHoursBigBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to RelativeLayout; getRoot returns this reference.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView currentCondition;

  @NonNull
  public final ImageView currentIcon;

  @NonNull
  public final TextView currentTemp;

  /**
   * Not looked up by id: bind assigns the cast root view here, so this field and rootView always
   * refer to one object.
   */
  @NonNull
  public final RelativeLayout forecastWidgetRootLayout;

  /**
   * The first hour group is seven views found under the hour_1_ ids; groups two to five repeat the
   * same kinds of views in the same order under their own hour_N_ ids.
   */
  @NonNull
  public final TextView hour1H;

  @NonNull
  public final ImageView hour1HIcon;

  @NonNull
  public final ImageView hour1Icon;

  @NonNull
  public final LinearLayout hour1Layout;

  @NonNull
  public final TextView hour1Name;

  @NonNull
  public final TextView hour1Temp;

  @NonNull
  public final TextView hour1W;

  @NonNull
  public final ImageView hour1WIcon;

  @NonNull
  public final TextView hour2H;

  @NonNull
  public final ImageView hour2HIcon;

  @NonNull
  public final ImageView hour2Icon;

  @NonNull
  public final LinearLayout hour2Layout;

  @NonNull
  public final TextView hour2Name;

  @NonNull
  public final TextView hour2Temp;

  @NonNull
  public final TextView hour2W;

  @NonNull
  public final ImageView hour2WIcon;

  @NonNull
  public final TextView hour3H;

  @NonNull
  public final ImageView hour3HIcon;

  @NonNull
  public final ImageView hour3Icon;

  @NonNull
  public final LinearLayout hour3Layout;

  @NonNull
  public final TextView hour3Name;

  @NonNull
  public final TextView hour3Temp;

  @NonNull
  public final TextView hour3W;

  @NonNull
  public final ImageView hour3WIcon;

  @NonNull
  public final TextView hour4H;

  @NonNull
  public final ImageView hour4HIcon;

  @NonNull
  public final ImageView hour4Icon;

  @NonNull
  public final LinearLayout hour4Layout;

  @NonNull
  public final TextView hour4Name;

  @NonNull
  public final TextView hour4Temp;

  @NonNull
  public final TextView hour4W;

  @NonNull
  public final ImageView hour4WIcon;

  @NonNull
  public final TextView hour5H;

  @NonNull
  public final ImageView hour5HIcon;

  @NonNull
  public final ImageView hour5Icon;

  @NonNull
  public final LinearLayout hour5Layout;

  @NonNull
  public final TextView hour5Name;

  @NonNull
  public final TextView hour5Temp;

  @NonNull
  public final TextView hour5W;

  @NonNull
  public final ImageView hour5WIcon;

  /**
   * placeName, weatherLayout and widgetError are checked after all five hour groups, so a missing
   * hour view is reported before any of these.
   */
  @NonNull
  public final TextView placeName;

  @NonNull
  public final LinearLayout weatherLayout;

  /**
   * Required like every other field: bind fails if the layout lacks this id.
   */
  @NonNull
  public final TextView widgetError;

  /**
   * Assigns each argument to its field with no lookup and no null check. Only the annotations
   * guard against nulls here, so bind is the path that proves every view exists before
   * construction.
   */
  public WidgetForecastHoursBigBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentCondition, @NonNull ImageView currentIcon,
      @NonNull TextView currentTemp, @NonNull RelativeLayout forecastWidgetRootLayout,
      @NonNull TextView hour1H, @NonNull ImageView hour1HIcon, @NonNull ImageView hour1Icon,
      @NonNull LinearLayout hour1Layout, @NonNull TextView hour1Name, @NonNull TextView hour1Temp,
      @NonNull TextView hour1W, @NonNull ImageView hour1WIcon, @NonNull TextView hour2H,
      @NonNull ImageView hour2HIcon, @NonNull ImageView hour2Icon, @NonNull LinearLayout hour2Layout,
      @NonNull TextView hour2Name, @NonNull TextView hour2Temp, @NonNull TextView hour2W,
      @NonNull ImageView hour2WIcon, @NonNull TextView hour3H, @NonNull ImageView hour3HIcon,
      @NonNull ImageView hour3Icon, @NonNull LinearLayout hour3Layout, @NonNull TextView hour3Name,
      @NonNull TextView hour3Temp, @NonNull TextView hour3W, @NonNull ImageView hour3WIcon,
      @NonNull TextView hour4H, @NonNull ImageView hour4HIcon, @NonNull ImageView hour4Icon,
      @NonNull LinearLayout hour4Layout, @NonNull TextView hour4Name, @NonNull TextView hour4Temp,
      @NonNull TextView hour4W, @NonNull ImageView hour4WIcon, @NonNull TextView hour5H,
      @NonNull ImageView hour5HIcon, @NonNull ImageView hour5Icon, @NonNull LinearLayout hour5Layout,
      @NonNull TextView hour5Name, @NonNull TextView hour5Temp, @NonNull TextView hour5W,
      @NonNull ImageView hour5WIcon, @NonNull TextView placeName,
      @NonNull LinearLayout weatherLayout, @NonNull TextView widgetError) {
    this.rootView = rootView;
    this.currentCondition = currentCondition;
    this.currentIcon = currentIcon;
    this.currentTemp = currentTemp;
    this.forecastWidgetRootLayout = forecastWidgetRootLayout;
    this.hour1H = hour1H;
    this.hour1HIcon = hour1HIcon;
    this.hour1Icon = hour1Icon;
    this.hour1Layout = hour1Layout;
    this.hour1Name = hour1Name;
    this.hour1Temp = hour1Temp;
    this.hour1W = hour1W;
    this.hour1WIcon = hour1WIcon;
    this.hour2H = hour2H;
    this.hour2HIcon = hour2HIcon;
    this.hour2Icon = hour2Icon;
    this.hour2Layout = hour2Layout;
    this.hour2Name = hour2Name;
    this.hour2Temp = hour2Temp;
    this.hour2W = hour2W;
    this.hour2WIcon = hour2WIcon;
    this.hour3H = hour3H;
    this.hour3HIcon = hour3HIcon;
    this.hour3Icon = hour3Icon;
    this.hour3Layout = hour3Layout;
    this.hour3Name = hour3Name;
    this.hour3Temp = hour3Temp;
    this.hour3W = hour3W;
    this.hour3WIcon = hour3WIcon;
    this.hour4H = hour4H;
    this.hour4HIcon = hour4HIcon;
    this.hour4Icon = hour4Icon;
    this.hour4Layout = hour4Layout;
    this.hour4Name = hour4Name;
    this.hour4Temp = hour4Temp;
    this.hour4W = hour4W;
    this.hour4WIcon = hour4WIcon;
    this.hour5H = hour5H;
    this.hour5HIcon = hour5HIcon;
    this.hour5Icon = hour5Icon;
    this.hour5Layout = hour5Layout;
    this.hour5Name = hour5Name;
    this.hour5Temp = hour5Temp;
    this.hour5W = hour5W;
    this.hour5WIcon = hour5WIcon;
    this.placeName = placeName;
    this.weatherLayout = weatherLayout;
    this.widgetError = widgetError;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers get the concrete
   * root type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. With a null parent the inflater has no parent
   * layout params to apply to the root.
   */
  @NonNull
  public static WidgetForecastHoursBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot set to false and attaches manually. That way the inflated
   * root, not the parent, is the view given to bind. When attachToParent is true, parent must be
   * non-null, or the addView call throws a NullPointerException.
   */
  @NonNull
  public static WidgetForecastHoursBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent, even without attaching, lets the inflater give the root layout params
    // that fit that parent.
    View root = inflater.inflate(R.layout.widget_forecast_hours_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so if a required view is missing, the exception is thrown
    // while the root is already attached to the parent.
    return bind(root);
  }

  /**
   * Validates the tree under rootView and builds the binding in one pass. The order of the lookups
   * below decides which id is reported when several views are missing, because only the first
   * failure is seen.
   */
  @NonNull
  public static WidgetForecastHoursBigBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is set before each lookup, so after a break it still names
    // the view that was not found.
    int id;
    // A labeled block serves as a shared failure path. Every break jumps past the return to the
    // exception code at the end, and only finishing all lookups reaches the return. Example: if
    // hour_3_name is absent, the lookups from currentCondition through hour_3_layout succeed, id
    // is set to R.id.hour_3_name, the lookup returns null and the break leads to the message with
    // the resource name of hour_3_name.
    missingId: {
      id = R.id.currentCondition;
      // findChildViewById returns null when no child with this id is found, and that null is the
      // only signal that drives the break.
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

      // The root itself fills this field instead of an id lookup. A root that is not a
      // RelativeLayout fails here with a ClassCastException rather than the missing-view
      // exception, even though three lookups have already succeeded.
      RelativeLayout forecastWidgetRootLayout = (RelativeLayout) rootView;

      // Ids in each hour group are checked in this order: the h text, the h icon, the main icon,
      // the layout, name, temp, the w text and the w icon.
      id = R.id.hour_1_h;
      TextView hour1H = ViewBindings.findChildViewById(rootView, id);
      if (hour1H == null) {
        break missingId;
      }

      id = R.id.hour_1_h_icon;
      ImageView hour1HIcon = ViewBindings.findChildViewById(rootView, id);
      if (hour1HIcon == null) {
        break missingId;
      }

      id = R.id.hour_1_icon;
      ImageView hour1Icon = ViewBindings.findChildViewById(rootView, id);
      if (hour1Icon == null) {
        break missingId;
      }

      id = R.id.hour_1_layout;
      LinearLayout hour1Layout = ViewBindings.findChildViewById(rootView, id);
      if (hour1Layout == null) {
        break missingId;
      }

      id = R.id.hour_1_name;
      TextView hour1Name = ViewBindings.findChildViewById(rootView, id);
      if (hour1Name == null) {
        break missingId;
      }

      id = R.id.hour_1_temp;
      TextView hour1Temp = ViewBindings.findChildViewById(rootView, id);
      if (hour1Temp == null) {
        break missingId;
      }

      id = R.id.hour_1_w;
      TextView hour1W = ViewBindings.findChildViewById(rootView, id);
      if (hour1W == null) {
        break missingId;
      }

      id = R.id.hour_1_w_icon;
      ImageView hour1WIcon = ViewBindings.findChildViewById(rootView, id);
      if (hour1WIcon == null) {
        break missingId;
      }

      id = R.id.hour_2_h;
      TextView hour2H = ViewBindings.findChildViewById(rootView, id);
      if (hour2H == null) {
        break missingId;
      }

      id = R.id.hour_2_h_icon;
      ImageView hour2HIcon = ViewBindings.findChildViewById(rootView, id);
      if (hour2HIcon == null) {
        break missingId;
      }

      id = R.id.hour_2_icon;
      ImageView hour2Icon = ViewBindings.findChildViewById(rootView, id);
      if (hour2Icon == null) {
        break missingId;
      }

      id = R.id.hour_2_layout;
      LinearLayout hour2Layout = ViewBindings.findChildViewById(rootView, id);
      if (hour2Layout == null) {
        break missingId;
      }

      id = R.id.hour_2_name;
      TextView hour2Name = ViewBindings.findChildViewById(rootView, id);
      if (hour2Name == null) {
        break missingId;
      }

      id = R.id.hour_2_temp;
      TextView hour2Temp = ViewBindings.findChildViewById(rootView, id);
      if (hour2Temp == null) {
        break missingId;
      }

      id = R.id.hour_2_w;
      TextView hour2W = ViewBindings.findChildViewById(rootView, id);
      if (hour2W == null) {
        break missingId;
      }

      id = R.id.hour_2_w_icon;
      ImageView hour2WIcon = ViewBindings.findChildViewById(rootView, id);
      if (hour2WIcon == null) {
        break missingId;
      }

      id = R.id.hour_3_h;
      TextView hour3H = ViewBindings.findChildViewById(rootView, id);
      if (hour3H == null) {
        break missingId;
      }

      id = R.id.hour_3_h_icon;
      ImageView hour3HIcon = ViewBindings.findChildViewById(rootView, id);
      if (hour3HIcon == null) {
        break missingId;
      }

      id = R.id.hour_3_icon;
      ImageView hour3Icon = ViewBindings.findChildViewById(rootView, id);
      if (hour3Icon == null) {
        break missingId;
      }

      id = R.id.hour_3_layout;
      LinearLayout hour3Layout = ViewBindings.findChildViewById(rootView, id);
      if (hour3Layout == null) {
        break missingId;
      }

      id = R.id.hour_3_name;
      TextView hour3Name = ViewBindings.findChildViewById(rootView, id);
      if (hour3Name == null) {
        break missingId;
      }

      id = R.id.hour_3_temp;
      TextView hour3Temp = ViewBindings.findChildViewById(rootView, id);
      if (hour3Temp == null) {
        break missingId;
      }

      id = R.id.hour_3_w;
      TextView hour3W = ViewBindings.findChildViewById(rootView, id);
      if (hour3W == null) {
        break missingId;
      }

      id = R.id.hour_3_w_icon;
      ImageView hour3WIcon = ViewBindings.findChildViewById(rootView, id);
      if (hour3WIcon == null) {
        break missingId;
      }

      id = R.id.hour_4_h;
      TextView hour4H = ViewBindings.findChildViewById(rootView, id);
      if (hour4H == null) {
        break missingId;
      }

      id = R.id.hour_4_h_icon;
      ImageView hour4HIcon = ViewBindings.findChildViewById(rootView, id);
      if (hour4HIcon == null) {
        break missingId;
      }

      id = R.id.hour_4_icon;
      ImageView hour4Icon = ViewBindings.findChildViewById(rootView, id);
      if (hour4Icon == null) {
        break missingId;
      }

      id = R.id.hour_4_layout;
      LinearLayout hour4Layout = ViewBindings.findChildViewById(rootView, id);
      if (hour4Layout == null) {
        break missingId;
      }

      id = R.id.hour_4_name;
      TextView hour4Name = ViewBindings.findChildViewById(rootView, id);
      if (hour4Name == null) {
        break missingId;
      }

      id = R.id.hour_4_temp;
      TextView hour4Temp = ViewBindings.findChildViewById(rootView, id);
      if (hour4Temp == null) {
        break missingId;
      }

      id = R.id.hour_4_w;
      TextView hour4W = ViewBindings.findChildViewById(rootView, id);
      if (hour4W == null) {
        break missingId;
      }

      id = R.id.hour_4_w_icon;
      ImageView hour4WIcon = ViewBindings.findChildViewById(rootView, id);
      if (hour4WIcon == null) {
        break missingId;
      }

      // The fifth group is the last hour group checked; its failure points behave the same way as
      // in the four groups above.
      id = R.id.hour_5_h;
      TextView hour5H = ViewBindings.findChildViewById(rootView, id);
      if (hour5H == null) {
        break missingId;
      }

      id = R.id.hour_5_h_icon;
      ImageView hour5HIcon = ViewBindings.findChildViewById(rootView, id);
      if (hour5HIcon == null) {
        break missingId;
      }

      id = R.id.hour_5_icon;
      ImageView hour5Icon = ViewBindings.findChildViewById(rootView, id);
      if (hour5Icon == null) {
        break missingId;
      }

      id = R.id.hour_5_layout;
      LinearLayout hour5Layout = ViewBindings.findChildViewById(rootView, id);
      if (hour5Layout == null) {
        break missingId;
      }

      id = R.id.hour_5_name;
      TextView hour5Name = ViewBindings.findChildViewById(rootView, id);
      if (hour5Name == null) {
        break missingId;
      }

      id = R.id.hour_5_temp;
      TextView hour5Temp = ViewBindings.findChildViewById(rootView, id);
      if (hour5Temp == null) {
        break missingId;
      }

      id = R.id.hour_5_w;
      TextView hour5W = ViewBindings.findChildViewById(rootView, id);
      if (hour5W == null) {
        break missingId;
      }

      id = R.id.hour_5_w_icon;
      ImageView hour5WIcon = ViewBindings.findChildViewById(rootView, id);
      if (hour5WIcon == null) {
        break missingId;
      }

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

      // The last lookup; once it succeeds, every id has been found and the code falls through to
      // the return.
      id = R.id.widgetError;
      TextView widgetError = ViewBindings.findChildViewById(rootView, id);
      if (widgetError == null) {
        break missingId;
      }

      // Casts the root again for rootView, so it and forecastWidgetRootLayout receive the same
      // object. The argument order must match the constructor's parameter list exactly, since
      // several neighbours share a type and a swap would still compile.
      return new WidgetForecastHoursBigBinding((RelativeLayout) rootView, currentCondition,
          currentIcon, currentTemp, forecastWidgetRootLayout, hour1H, hour1HIcon, hour1Icon,
          hour1Layout, hour1Name, hour1Temp, hour1W, hour1WIcon, hour2H, hour2HIcon, hour2Icon,
          hour2Layout, hour2Name, hour2Temp, hour2W, hour2WIcon, hour3H, hour3HIcon, hour3Icon,
          hour3Layout, hour3Name, hour3Temp, hour3W, hour3WIcon, hour4H, hour4HIcon, hour4Icon,
          hour4Layout, hour4Name, hour4Temp, hour4W, hour4WIcon, hour5H, hour5HIcon, hour5Icon,
          hour5Layout, hour5Name, hour5Temp, hour5W, hour5WIcon, placeName, weatherLayout,
          widgetError);
    }
    // Reached only through a break. It turns the integer id into its full resource name, so the
    // message names the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with the resource name appended. Callers see the first
    // missing view only, even if later ids are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
