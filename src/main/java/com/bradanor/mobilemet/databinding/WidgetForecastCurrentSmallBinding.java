/*
 * Binds the widget_forecast_current_small layout to an object with one final field per view.
 * Unlike the small default binding, it also requires a widgetError text view. A binding comes from
 * inflate, which inflates the layout and passes its root on, or from bind on an existing tree.
 * bind searches ten ids in order, uses the root itself as forecastWidgetRootLayout, and throws on
 * the first id it cannot find, so no field of a returned binding is null.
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

public final class WidgetForecastCurrentSmallBinding implements ViewBinding {
  /**
   * Same object as forecastWidgetRootLayout; getRoot hands it out.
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

  @NonNull
  public final RelativeLayout forecastWidgetRootLayout;

  @NonNull
  public final TextView placeName;

  @NonNull
  public final LinearLayout weatherLayout;

  /**
   * Required like every other view: a layout lacking this id cannot be bound by this class even if
   * the rest is present.
   */
  @NonNull
  public final TextView widgetError;

  public WidgetForecastCurrentSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentCondition, @NonNull TextView currentFeelsLike,
      @NonNull ImageView currentHIcon, @NonNull ImageView currentIcon,
      @NonNull TextView currentTemp, @NonNull TextView currentW, @NonNull ImageView currentWIcon,
      @NonNull RelativeLayout forecastWidgetRootLayout, @NonNull TextView placeName,
      @NonNull LinearLayout weatherLayout, @NonNull TextView widgetError) {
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
    this.widgetError = widgetError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetForecastCurrentSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller adds the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetForecastCurrentSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root and not the parent. The
    // parent still supplies layout parameters, and attaching happens by the addView below.
    View root = inflater.inflate(R.layout.widget_forecast_current_small, parent, false);
    if (attachToParent) {
      // Calls parent.addView, so a non-null parent is needed when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetForecastCurrentSmallBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null jumps past the return with id left on that failed id. If
    // only widgetError were missing, all nine earlier lookups would succeed and id would end as
    // R.id.widgetError.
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

      // Casting rather than searching means the root must be a RelativeLayout, or
      // ClassCastException is thrown here.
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

      id = R.id.widgetError;
      TextView widgetError = ViewBindings.findChildViewById(rootView, id);
      if (widgetError == null) {
        break missingId;
      }

      // Only reached once all ten views were found.
      return new WidgetForecastCurrentSmallBinding((RelativeLayout) rootView, currentCondition,
          currentFeelsLike, currentHIcon, currentIcon, currentTemp, currentW, currentWIcon,
          forecastWidgetRootLayout, placeName, weatherLayout, widgetError);
    }
    // getResourceName yields a full name, e.g. "com.bradanor.mobilemet:id/widgetError",
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException rather than a null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
