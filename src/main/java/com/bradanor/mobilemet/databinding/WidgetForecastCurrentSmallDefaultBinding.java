/*
 * Binds the widget_forecast_current_small_default layout to an object with one final field per
 * view. It has the same fields as the small binding except widgetError. inflate produces the view
 * tree and passes it to bind, and bind may also be used on a tree that already exists. bind checks
 * nine ids one after another and stops at the first one missing with an exception. A binding it
 * returns therefore has all fields non-null.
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

public final class WidgetForecastCurrentSmallDefaultBinding implements ViewBinding {
  /**
   * getRoot returns this; bind also assigns the same object to forecastWidgetRootLayout.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final TextView currentCondition;

  @NonNull
  public final TextView currentFeelsLike;

  @NonNull
  public final ImageView currentHIcon;

  @NonNull
  public final ImageView currentIcon;

  @NonNull
  public final TextView currentTemp;

  @NonNull
  public final TextView currentW;

  @NonNull
  public final ImageView currentWIcon;

  /**
   * Filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout forecastWidgetRootLayout;

  @NonNull
  public final TextView placeName;

  @NonNull
  public final LinearLayout weatherLayout;

  public WidgetForecastCurrentSmallDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentCondition, @NonNull TextView currentFeelsLike,
      @NonNull ImageView currentHIcon, @NonNull ImageView currentIcon,
      @NonNull TextView currentTemp, @NonNull TextView currentW, @NonNull ImageView currentWIcon,
      @NonNull RelativeLayout forecastWidgetRootLayout, @NonNull TextView placeName,
      @NonNull LinearLayout weatherLayout) {
    this.rootView = rootView;
    this.currentCondition = currentCondition;
    this.currentFeelsLike = currentFeelsLike;
    this.currentHIcon = currentHIcon;
    this.currentIcon = currentIcon;
    this.currentTemp = currentTemp;
    this.currentW = currentW;
    this.currentWIcon = currentWIcon;
    this.forecastWidgetRootLayout = forecastWidgetRootLayout;
    this.placeName = placeName;
    this.weatherLayout = weatherLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetForecastCurrentSmallDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container for resolving the root's layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetForecastCurrentSmallDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so its layout parameters apply while inflate
    // still returns the inflated root. Attaching, when requested, is done separately below.
    View root = inflater.inflate(R.layout.widget_forecast_current_small_default, parent, false);
    if (attachToParent) {
      // Needs a non-null parent because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetForecastCurrentSmallDefaultBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id searched, so when a lookup fails the break carries that id out
    // of the block. With current_w missing, lookups stop after six ids and id equals
    // R.id.current_w.
    missingId: {
      id = R.id.currentCondition;
      TextView currentCondition = ViewBindings.findChildViewById(rootView, id);
      if (currentCondition == null) {
        break missingId;
      }

      id = R.id.current_feels_like;
      TextView currentFeelsLike = ViewBindings.findChildViewById(rootView, id);
      if (currentFeelsLike == null) {
        break missingId;
      }

      id = R.id.current_h_icon;
      ImageView currentHIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentHIcon == null) {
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

      id = R.id.current_w;
      TextView currentW = ViewBindings.findChildViewById(rootView, id);
      if (currentW == null) {
        break missingId;
      }

      id = R.id.current_w_icon;
      ImageView currentWIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentWIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, before any later id is
      // checked.
      RelativeLayout forecastWidgetRootLayout = (RelativeLayout) rootView;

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

      // Reached only when all nine lookups found a view.
      return new WidgetForecastCurrentSmallDefaultBinding((RelativeLayout) rootView,
          currentCondition, currentFeelsLike, currentHIcon, currentIcon, currentTemp, currentW,
          currentWIcon, forecastWidgetRootLayout, placeName, weatherLayout);
    }
    // Converts the id left by the break into its resource name so the message names the missing
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
