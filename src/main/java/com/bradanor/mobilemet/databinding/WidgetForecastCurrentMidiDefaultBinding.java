/*
 * Wraps the widget_forecast_current_midi_default layout in an object whose final fields give typed
 * access to its views. The one-argument inflate calls the three-argument one, which inflates the
 * layout and passes its root to bind. bind can also be called on a view tree inflated elsewhere.
 * bind looks up eleven child ids in a fixed order and throws on the first one that is absent, so
 * every field of a returned binding is set.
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

public final class WidgetForecastCurrentMidiDefaultBinding implements ViewBinding {
  /**
   * The top of the view tree, returned by getRoot; bind stores this same object in
   * forecastWidgetRootLayout too.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final TextView currentCondition;

  @NonNull
  public final TextView currentFeelsLike;

  @NonNull
  public final TextView currentFeelsLikeName;

  @NonNull
  public final TextView currentH;

  @NonNull
  public final TextView currentHName;

  @NonNull
  public final ImageView currentIcon;

  @NonNull
  public final TextView currentTemp;

  @NonNull
  public final TextView currentW;

  @NonNull
  public final TextView currentWName;

  /**
   * Not found by id: bind casts the root view itself into this field, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout forecastWidgetRootLayout;

  @NonNull
  public final TextView placeName;

  @NonNull
  public final LinearLayout weatherLayout;

  /**
   * Only stores references; bind is the path that checks each view exists before calling this.
   */
  public WidgetForecastCurrentMidiDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentCondition, @NonNull TextView currentFeelsLike,
      @NonNull TextView currentFeelsLikeName, @NonNull TextView currentH,
      @NonNull TextView currentHName, @NonNull ImageView currentIcon,
      @NonNull TextView currentTemp, @NonNull TextView currentW, @NonNull TextView currentWName,
      @NonNull RelativeLayout forecastWidgetRootLayout, @NonNull TextView placeName,
      @NonNull LinearLayout weatherLayout) {
    this.rootView = rootView;
    this.currentCondition = currentCondition;
    this.currentFeelsLike = currentFeelsLike;
    this.currentFeelsLikeName = currentFeelsLikeName;
    this.currentH = currentH;
    this.currentHName = currentHName;
    this.currentIcon = currentIcon;
    this.currentTemp = currentTemp;
    this.currentW = currentW;
    this.currentWName = currentWName;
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
  public static WidgetForecastCurrentMidiDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetForecastCurrentMidiDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is wanted. The parent is still passed so the
    // root's layout parameters come from it. Attaching through addView below keeps the inflated
    // root, rather than the parent that inflate would otherwise return, as the view handed to
    // bind.
    View root = inflater.inflate(R.layout.widget_forecast_current_midi_default, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetForecastCurrentMidiDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id just searched. For example, if
    // the first four ids are found but current_h is not, the break leaves id = R.id.current_h and
    // the later lookups never run.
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

      id = R.id.current_feels_like_name;
      TextView currentFeelsLikeName = ViewBindings.findChildViewById(rootView, id);
      if (currentFeelsLikeName == null) {
        break missingId;
      }

      id = R.id.current_h;
      TextView currentH = ViewBindings.findChildViewById(rootView, id);
      if (currentH == null) {
        break missingId;
      }

      id = R.id.current_h_name;
      TextView currentHName = ViewBindings.findChildViewById(rootView, id);
      if (currentHName == null) {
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

      id = R.id.current_w_name;
      TextView currentWName = ViewBindings.findChildViewById(rootView, id);
      if (currentWName == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a RelativeLayout throws ClassCastException here
      // instead of the NullPointerException below.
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

      // Reached only when all eleven lookups succeeded; rootView fills both the root and
      // forecastWidgetRootLayout.
      return new WidgetForecastCurrentMidiDefaultBinding((RelativeLayout) rootView, currentCondition,
          currentFeelsLike, currentFeelsLikeName, currentH, currentHName, currentIcon, currentTemp,
          currentW, currentWName, forecastWidgetRootLayout, placeName, weatherLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name such as
    // "com.bradanor.mobilemet:id/placeName" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an exception, so callers of inflate or bind never receive a null
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
