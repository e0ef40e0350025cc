/*
 * Holds typed references to the views of the widget_map_big layout: an alert row made of a
 * LinearLayout, an ImageView and a TextView, a map ImageView, a place-name text, a FrameLayout
 * weather container and an error text. Both inflate overloads inflate that layout and pass its
 * root to bind, which finds each child by ID and builds the binding; the root is stored as both
 * rootView and forecastWidgetRootLayout.
 */
package com.bradanor.mobilemet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanor.mobilemet.R;

public final class WidgetMapBigBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final LinearLayout alertView;

  @NonNull
  public final RelativeLayout forecastWidgetRootLayout;

  @NonNull
  public final ImageView map;

  @NonNull
  public final TextView placeName;

  @NonNull
  public final FrameLayout weatherLayout;

  @NonNull
  public final TextView widgetError;

  public WidgetMapBigBinding(@NonNull RelativeLayout rootView, @NonNull ImageView alertIcon,
      @NonNull TextView alertText, @NonNull LinearLayout alertView,
      @NonNull RelativeLayout forecastWidgetRootLayout, @NonNull ImageView map,
      @NonNull TextView placeName, @NonNull FrameLayout weatherLayout,
      @NonNull TextView widgetError) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.alertText = alertText;
    this.alertView = alertView;
    this.forecastWidgetRootLayout = forecastWidgetRootLayout;
    this.map = map;
    this.placeName = placeName;
    this.weatherLayout = weatherLayout;
    this.widgetError = widgetError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMapBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMapBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent; attaching, when
    // asked for, is done next by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_map_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups run in order, and the first null breaks out with id still set to that view's ID,
   * which the message then names. Example: if alertView is absent, two lookups succeed and the
   * error names the alertView resource.
   */
  @NonNull
  public static WidgetMapBigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alertIcon;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.alertText;
      TextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.alertView;
      LinearLayout alertView = ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }

      // The cast sits between lookups, so a non-RelativeLayout root fails only after the three
      // alert views are found.
      RelativeLayout forecastWidgetRootLayout = (RelativeLayout) rootView;

      id = R.id.map;
      ImageView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.placeName;
      TextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      id = R.id.weatherLayout;
      FrameLayout weatherLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherLayout == null) {
        break missingId;
      }

      id = R.id.widgetError;
      TextView widgetError = ViewBindings.findChildViewById(rootView, id);
      if (widgetError == null) {
        break missingId;
      }

      // forecastWidgetRootLayout fills both the rootView and forecastWidgetRootLayout parameters.
      return new WidgetMapBigBinding(forecastWidgetRootLayout, alertIcon, alertText, alertView,
          forecastWidgetRootLayout, map, placeName, weatherLayout, widgetError);
    }
    // The failing ID is turned into its resource name so the NullPointerException says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
