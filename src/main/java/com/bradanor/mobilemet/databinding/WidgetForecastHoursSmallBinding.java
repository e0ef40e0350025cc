/*
 * Holds typed references to the views of the widget_forecast_hours_small layout: a RelativeLayout
 * root, five hour slots of one LinearLayout, one ImageView and two TextViews each, plus a
 * place-name text, a weather LinearLayout and an error text. Both inflate overloads end in bind,
 * which looks up each child by resource ID and hands them all to the constructor.
 * forecastWidgetRootLayout is never looked up: bind casts the root itself, so it and rootView
 * point at the same object. A missing child makes bind throw rather than return a partly filled
 * binding.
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
 * Every field is final and set once in the constructor, so a binding stays tied to one view tree;
 * inflating again needs a new binding.
 */
public final class WidgetForecastHoursSmallBinding implements ViewBinding {
  /**
   * Returned by getRoot; when built by bind this is the same RelativeLayout as
   * forecastWidgetRootLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout forecastWidgetRootLayout;

  /**
   * Each hour slot from 1 to 5 has four fields in the same order (icon, layout, name, temp),
   * matching the hour_N_icon, hour_N_layout, hour_N_name and hour_N_temp IDs that bind looks up.
   */
  @NonNull
  public final ImageView hour1Icon;

  @NonNull
  public final LinearLayout hour1Layout;

  @NonNull
  public final TextView hour1Name;

  @NonNull
  public final TextView hour1Temp;

  @NonNull
  public final ImageView hour2Icon;

  @NonNull
  public final LinearLayout hour2Layout;

  @NonNull
  public final TextView hour2Name;

  @NonNull
  public final TextView hour2Temp;

  @NonNull
  public final ImageView hour3Icon;

  @NonNull
  public final LinearLayout hour3Layout;

  @NonNull
  public final TextView hour3Name;

  @NonNull
  public final TextView hour3Temp;

  @NonNull
  public final ImageView hour4Icon;

  @NonNull
  public final LinearLayout hour4Layout;

  @NonNull
  public final TextView hour4Name;

  @NonNull
  public final TextView hour4Temp;

  @NonNull
  public final ImageView hour5Icon;

  @NonNull
  public final LinearLayout hour5Layout;

  @NonNull
  public final TextView hour5Name;

  @NonNull
  public final TextView hour5Temp;

  @NonNull
  public final TextView placeName;

  @NonNull
  public final LinearLayout weatherLayout;

  @NonNull
  public final TextView widgetError;

  public WidgetForecastHoursSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout forecastWidgetRootLayout, @NonNull ImageView hour1Icon,
      @NonNull LinearLayout hour1Layout, @NonNull TextView hour1Name, @NonNull TextView hour1Temp,
      @NonNull ImageView hour2Icon, @NonNull LinearLayout hour2Layout, @NonNull TextView hour2Name,
      @NonNull TextView hour2Temp, @NonNull ImageView hour3Icon,
      @NonNull LinearLayout hour3Layout, @NonNull TextView hour3Name, @NonNull TextView hour3Temp,
      @NonNull ImageView hour4Icon, @NonNull LinearLayout hour4Layout, @NonNull TextView hour4Name,
      @NonNull TextView hour4Temp, @NonNull ImageView hour5Icon, @NonNull LinearLayout hour5Layout,
      @NonNull TextView hour5Name, @NonNull TextView hour5Temp, @NonNull TextView placeName,
      @NonNull LinearLayout weatherLayout, @NonNull TextView widgetError) {
    this.rootView = rootView;
    this.forecastWidgetRootLayout = forecastWidgetRootLayout;
    this.hour1Icon = hour1Icon;
    this.hour1Layout = hour1Layout;
    this.hour1Name = hour1Name;
    this.hour1Temp = hour1Temp;
    this.hour2Icon = hour2Icon;
    this.hour2Layout = hour2Layout;
    this.hour2Name = hour2Name;
    this.hour2Temp = hour2Temp;
    this.hour3Icon = hour3Icon;
    this.hour3Layout = hour3Layout;
    this.hour3Name = hour3Name;
    this.hour3Temp = hour3Temp;
    this.hour4Icon = hour4Icon;
    this.hour4Layout = hour4Layout;
    this.hour4Name = hour4Name;
    this.hour4Temp = hour4Temp;
    this.hour5Icon = hour5Icon;
    this.hour5Layout = hour5Layout;
    this.hour5Name = hour5Name;
    this.hour5Temp = hour5Temp;
    this.placeName = placeName;
    this.weatherLayout = weatherLayout;
    this.widgetError = widgetError;
  }

  /**
   * Satisfies ViewBinding by returning the stored RelativeLayout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the returned root is detached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static WidgetForecastHoursSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, then adds the root by hand;
   * LayoutInflater would otherwise return the parent, and bind must receive the layout's own root.
   */
  @NonNull
  public static WidgetForecastHoursSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_forecast_hours_small, parent, false);
    // parent must not be null when attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs 23 lookups in a fixed order and stops at the first one that returns null; id always holds
   * the ID just tried, so after a break it names the absent view. Example: if hour_2_name is
   * absent, the first six lookups succeed, id is R.id.hour_2_name at the break, and the message
   * ends with that resource name.
   */
  @NonNull
  public static WidgetForecastHoursSmallBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is an early exit: every failed lookup breaks out to the throw below, while
    // full success returns from inside it.
    missingId: {
      // A root that is not a RelativeLayout fails here with ClassCastException before any ID is
      // checked.
      RelativeLayout forecastWidgetRootLayout = (RelativeLayout) rootView;

      id = R.id.hour_1_icon;
      // The generic result is cast to the variable's type, so a view with the right ID but a
      // different class fails with ClassCastException rather than null.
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

      // The first two arguments are the same root object, filling both rootView and
      // forecastWidgetRootLayout.
      return new WidgetForecastHoursSmallBinding(forecastWidgetRootLayout,
          forecastWidgetRootLayout, hour1Icon, hour1Layout, hour1Name, hour1Temp, hour2Icon,
          hour2Layout, hour2Name, hour2Temp, hour3Icon, hour3Layout, hour3Name, hour3Temp,
          hour4Icon, hour4Layout, hour4Name, hour4Temp, hour5Icon, hour5Layout, hour5Name,
          hour5Temp, placeName, weatherLayout, widgetError);
    }
    // getResourceName turns the numeric ID into its full resource name for a readable message; an
    // ID unknown to the resources would make it throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time, so no caller ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
