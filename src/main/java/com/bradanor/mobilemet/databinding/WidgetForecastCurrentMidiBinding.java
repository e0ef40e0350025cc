/*
 * Holds typed references to the views of layout R.layout.widget_forecast_current_midi. It works
 * like the big default holder but with a smaller set: one image (currentIcon), no Icon views for
 * the rows, and an added widgetError TextView. The inflate methods always end in bind. bind checks
 * each id in turn and throws a NullPointerException naming the first one that is missing. The root
 * must be a RelativeLayout, since bind casts it and stores it both as rootView and as
 * forecastWidgetRootLayout.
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

public final class WidgetForecastCurrentMidiBinding implements ViewBinding {
  @NonNull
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

  @NonNull
  public final RelativeLayout forecastWidgetRootLayout;

  @NonNull
  public final TextView placeName;

  @NonNull
  public final LinearLayout weatherLayout;

  /**
   * This view is bound in this layout but not in the big default one. bind requires it, so a midi
   * layout without a widgetError id fails to bind.
   */
  @NonNull
  public final TextView widgetError;

  public WidgetForecastCurrentMidiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentCondition, @NonNull TextView currentFeelsLike,
      @NonNull TextView currentFeelsLikeName, @NonNull TextView currentH,
      @NonNull TextView currentHName, @NonNull ImageView currentIcon, @NonNull TextView currentTemp,
      @NonNull TextView currentW, @NonNull TextView currentWName,
      @NonNull RelativeLayout forecastWidgetRootLayout, @NonNull TextView placeName,
      @NonNull LinearLayout weatherLayout, @NonNull TextView widgetError) {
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
    this.widgetError = widgetError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetForecastCurrentMidiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetForecastCurrentMidiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the call returns the new root for bind, while a
    // non-null parent still supplies matching layout params. If attachToParent is true, the parent
    // must not be null, or the addView call below is made on null.
    View root = inflater.inflate(R.layout.widget_forecast_current_midi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetForecastCurrentMidiBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, and any failed check breaks out to the error code
    // after the block. The message then names the first missing view in this order, which starts
    // with currentCondition.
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

      // The root itself, not a looked-up child, so it is the same object as rootView. A root that
      // is not a RelativeLayout throws ClassCastException here, before placeName and the later
      // views are looked up.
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

      return new WidgetForecastCurrentMidiBinding((RelativeLayout) rootView, currentCondition,
          currentFeelsLike, currentFeelsLikeName, currentH, currentHName, currentIcon, currentTemp,
          currentW, currentWName, forecastWidgetRootLayout, placeName, weatherLayout, widgetError);
    }
    // Resolves the id from the failed step to its package:id/entry name. For example, a missing
    // widgetError gives a message ending in id/widgetError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
