/*
 * Holds typed references to the views of the widget_forecast_current_big layout, so callers can
 * reach them without repeated ID lookups. The inflate methods build the view tree from that layout
 * and hand its root to bind. bind looks up each required child by ID in a fixed order, then either
 * constructs the binding from all of them or throws with the name of the first ID it could not
 * find. The constructor only stores references, so bind or inflate is how an instance is obtained
 * from a view. Every field is final, so a binding stays tied to the tree it was made from and must
 * be rebuilt if that tree is inflated again.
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
 * Implements ViewBinding so that generic code can get the top of the bound tree through getRoot
 * without knowing this layout.
 */
public final class WidgetForecastCurrentBigBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Most fields from here through currentWName come in groups of three: a value TextView, an
   * ImageView and a name TextView. Each of these views is found by its own ID in bind.
   */
  @NonNull
  public final TextView currentAq;

  @NonNull
  public final ImageView currentAqIcon;

  @NonNull
  public final TextView currentAqName;

  @NonNull
  public final TextView currentCc;

  @NonNull
  public final ImageView currentCcIcon;

  @NonNull
  public final TextView currentCcName;

  /**
   * A standalone TextView with no matching icon or name view; bind still requires it to be
   * present.
   */
  @NonNull
  public final TextView currentCondition;

  @NonNull
  public final TextView currentDp;

  @NonNull
  public final ImageView currentDpIcon;

  @NonNull
  public final TextView currentDpName;

  @NonNull
  public final TextView currentFeelsLike;

  @NonNull
  public final ImageView currentFeelsLikeIcon;

  @NonNull
  public final TextView currentFeelsLikeName;

  @NonNull
  public final TextView currentH;

  @NonNull
  public final ImageView currentHIcon;

  @NonNull
  public final TextView currentHName;

  /**
   * Stands apart from the three-view groups, like currentCondition and currentTemp.
   */
  @NonNull
  public final ImageView currentIcon;

  @NonNull
  public final TextView currentP;

  @NonNull
  public final ImageView currentPIcon;

  @NonNull
  public final TextView currentPName;

  @NonNull
  public final TextView currentPrecipitation;

  @NonNull
  public final ImageView currentPrecipitationIcon;

  @NonNull
  public final TextView currentPrecipitationName;

  @NonNull
  public final TextView currentTemp;

  @NonNull
  public final TextView currentUv;

  @NonNull
  public final ImageView currentUvIcon;

  @NonNull
  public final TextView currentUvName;

  @NonNull
  public final TextView currentV;

  @NonNull
  public final ImageView currentVIcon;

  @NonNull
  public final TextView currentVName;

  @NonNull
  public final TextView currentW;

  @NonNull
  public final ImageView currentWIcon;

  @NonNull
  public final TextView currentWName;

  /**
   * Must exist under the root like every other child; bind fails if it is absent.
   */
  @NonNull
  public final ImageView divider;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this always equals rootView.
   */
  @NonNull
  public final RelativeLayout forecastWidgetRootLayout;

  /**
   * A LinearLayout container rather than a leaf view, but bind checks it for presence the same
   * way.
   */
  @NonNull
  public final LinearLayout lastCurrentRow;

  @NonNull
  public final TextView placeName;

  @NonNull
  public final LinearLayout weatherLayout;

  /**
   * Bound like the other TextViews; bind only checks that it exists and does not change its
   * visibility or text.
   */
  @NonNull
  public final TextView widgetError;

  /**
   * Stores each argument unchanged and makes no lookups or null checks of its own. The non-null
   * contract relies on bind having found every view before it calls this.
   */
  public WidgetForecastCurrentBigBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentAq, @NonNull ImageView currentAqIcon, @NonNull TextView currentAqName,
      @NonNull TextView currentCc, @NonNull ImageView currentCcIcon, @NonNull TextView currentCcName,
      @NonNull TextView currentCondition, @NonNull TextView currentDp, @NonNull ImageView currentDpIcon,
      @NonNull TextView currentDpName, @NonNull TextView currentFeelsLike,
      @NonNull ImageView currentFeelsLikeIcon, @NonNull TextView currentFeelsLikeName,
      @NonNull TextView currentH, @NonNull ImageView currentHIcon, @NonNull TextView currentHName,
      @NonNull ImageView currentIcon, @NonNull TextView currentP, @NonNull ImageView currentPIcon,
      @NonNull TextView currentPName, @NonNull TextView currentPrecipitation,
      @NonNull ImageView currentPrecipitationIcon, @NonNull TextView currentPrecipitationName,
      @NonNull TextView currentTemp, @NonNull TextView currentUv, @NonNull ImageView currentUvIcon,
      @NonNull TextView currentUvName, @NonNull TextView currentV, @NonNull ImageView currentVIcon,
      @NonNull TextView currentVName, @NonNull TextView currentW, @NonNull ImageView currentWIcon,
      @NonNull TextView currentWName, @NonNull ImageView divider,
      @NonNull RelativeLayout forecastWidgetRootLayout, @NonNull LinearLayout lastCurrentRow,
      @NonNull TextView placeName, @NonNull LinearLayout weatherLayout,
      @NonNull TextView widgetError) {
    this.rootView = rootView;
    this.currentAq = currentAq;
    this.currentAqIcon = currentAqIcon;
    this.currentAqName = currentAqName;
    this.currentCc = currentCc;
    this.currentCcIcon = currentCcIcon;
    this.currentCcName = currentCcName;
    this.currentCondition = currentCondition;
    this.currentDp = currentDp;
    this.currentDpIcon = currentDpIcon;
    this.currentDpName = currentDpName;
    this.currentFeelsLike = currentFeelsLike;
    this.currentFeelsLikeIcon = currentFeelsLikeIcon;
    this.currentFeelsLikeName = currentFeelsLikeName;
    this.currentH = currentH;
    this.currentHIcon = currentHIcon;
    this.currentHName = currentHName;
    this.currentIcon = currentIcon;
    this.currentP = currentP;
    this.currentPIcon = currentPIcon;
    this.currentPName = currentPName;
    this.currentPrecipitation = currentPrecipitation;
    this.currentPrecipitationIcon = currentPrecipitationIcon;
    this.currentPrecipitationName = currentPrecipitationName;
    this.currentTemp = currentTemp;
    this.currentUv = currentUv;
    this.currentUvIcon = currentUvIcon;
    this.currentUvName = currentUvName;
    this.currentV = currentV;
    this.currentVIcon = currentVIcon;
    this.currentVName = currentVName;
    this.currentW = currentW;
    this.currentWIcon = currentWIcon;
    this.currentWName = currentWName;
    this.divider = divider;
    this.forecastWidgetRootLayout = forecastWidgetRootLayout;
    this.lastCurrentRow = lastCurrentRow;
    this.placeName = placeName;
    this.weatherLayout = weatherLayout;
    this.widgetError = widgetError;
  }

  /**
   * Returns the outermost view of the layout. With the one-argument inflate, the caller uses this
   * to attach the tree somewhere.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root has no parent and is not attached. Its
   * own root layout params are not resolved against any container.
   */
  @NonNull
  public static WidgetForecastCurrentBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in addView.
   * When false, parent is only used to resolve the root's layout params.
   */
  @NonNull
  public static WidgetForecastCurrentBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent. If the inflater attached the view itself, it would return parent,
    // and bind would then cast the parent to RelativeLayout.
    View root = inflater.inflate(R.layout.widget_forecast_current_big, parent, false);
    // Attaching by hand after inflating keeps root pointing at the layout root while still
    // honouring the caller's request to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child therefore surfaces from inflate as the same NullPointerException that bind
    // throws.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout whose descendants include a view for every ID
   * looked up below. Otherwise this throws NullPointerException for the first missing ID, or
   * ClassCastException at the root cast.
   */
  @NonNull
  public static WidgetForecastCurrentBigBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break it still names the view that
    // was not found.
    int id;
    // A labelled block used as a single failure exit. Every failed lookup breaks here, past the
    // return, to the exception. The block has no way to finish normally except through that
    // return.
    missingId: {
      // Lookups run in this fixed order, and the first failure ends the search. For example, if
      // both current_aq_icon and divider are absent, the message names only current_aq_icon.
      id = R.id.current_aq;
      TextView currentAq = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this ID was found under rootView, and no later lookup is
      // attempted.
      if (currentAq == null) {
        break missingId;
      }

      id = R.id.current_aq_icon;
      ImageView currentAqIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentAqIcon == null) {
        break missingId;
      }

      id = R.id.current_aq_name;
      TextView currentAqName = ViewBindings.findChildViewById(rootView, id);
      if (currentAqName == null) {
        break missingId;
      }

      id = R.id.current_cc;
      TextView currentCc = ViewBindings.findChildViewById(rootView, id);
      if (currentCc == null) {
        break missingId;
      }

      id = R.id.current_cc_icon;
      ImageView currentCcIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentCcIcon == null) {
        break missingId;
      }

      id = R.id.current_cc_name;
      TextView currentCcName = ViewBindings.findChildViewById(rootView, id);
      if (currentCcName == null) {
        break missingId;
      }

      // This ID, like currentIcon, currentTemp, placeName, weatherLayout and widgetError, is in
      // camel case. It must match the layout's ID exactly as written for the lookup to succeed.
      id = R.id.currentCondition;
      TextView currentCondition = ViewBindings.findChildViewById(rootView, id);
      if (currentCondition == null) {
        break missingId;
      }

      id = R.id.current_dp;
      TextView currentDp = ViewBindings.findChildViewById(rootView, id);
      if (currentDp == null) {
        break missingId;
      }

      id = R.id.current_dp_icon;
      ImageView currentDpIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentDpIcon == null) {
        break missingId;
      }

      id = R.id.current_dp_name;
      TextView currentDpName = ViewBindings.findChildViewById(rootView, id);
      if (currentDpName == null) {
        break missingId;
      }

      id = R.id.current_feels_like;
      TextView currentFeelsLike = ViewBindings.findChildViewById(rootView, id);
      if (currentFeelsLike == null) {
        break missingId;
      }

      id = R.id.current_feels_like_icon;
      ImageView currentFeelsLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentFeelsLikeIcon == null) {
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

      id = R.id.current_h_icon;
      ImageView currentHIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentHIcon == null) {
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

      id = R.id.current_p;
      TextView currentP = ViewBindings.findChildViewById(rootView, id);
      if (currentP == null) {
        break missingId;
      }

      id = R.id.current_p_icon;
      ImageView currentPIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentPIcon == null) {
        break missingId;
      }

      id = R.id.current_p_name;
      TextView currentPName = ViewBindings.findChildViewById(rootView, id);
      if (currentPName == null) {
        break missingId;
      }

      id = R.id.current_precipitation;
      TextView currentPrecipitation = ViewBindings.findChildViewById(rootView, id);
      if (currentPrecipitation == null) {
        break missingId;
      }

      id = R.id.current_precipitation_icon;
      ImageView currentPrecipitationIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentPrecipitationIcon == null) {
        break missingId;
      }

      id = R.id.current_precipitation_name;
      TextView currentPrecipitationName = ViewBindings.findChildViewById(rootView, id);
      if (currentPrecipitationName == null) {
        break missingId;
      }

      id = R.id.currentTemp;
      TextView currentTemp = ViewBindings.findChildViewById(rootView, id);
      if (currentTemp == null) {
        break missingId;
      }

      id = R.id.current_uv;
      TextView currentUv = ViewBindings.findChildViewById(rootView, id);
      if (currentUv == null) {
        break missingId;
      }

      id = R.id.current_uv_icon;
      ImageView currentUvIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentUvIcon == null) {
        break missingId;
      }

      id = R.id.current_uv_name;
      TextView currentUvName = ViewBindings.findChildViewById(rootView, id);
      if (currentUvName == null) {
        break missingId;
      }

      id = R.id.current_v;
      TextView currentV = ViewBindings.findChildViewById(rootView, id);
      if (currentV == null) {
        break missingId;
      }

      id = R.id.current_v_icon;
      ImageView currentVIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentVIcon == null) {
        break missingId;
      }

      id = R.id.current_v_name;
      TextView currentVName = ViewBindings.findChildViewById(rootView, id);
      if (currentVName == null) {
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

      id = R.id.current_w_name;
      TextView currentWName = ViewBindings.findChildViewById(rootView, id);
      if (currentWName == null) {
        break missingId;
      }

      // The last of the leaf views; the remaining lookups are the containers and the place and
      // error texts.
      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is taken from rootView rather than found by ID. This cast runs only after all the
      // earlier lookups succeed, so a wrong root type shows up here as ClassCastException, not as
      // a missing ID.
      RelativeLayout forecastWidgetRootLayout = (RelativeLayout) rootView;

      id = R.id.last_current_row;
      // Found by ID like the leaf views even though it is a container. Its children are not bound
      // separately beyond the IDs listed here.
      LinearLayout lastCurrentRow = ViewBindings.findChildViewById(rootView, id);
      if (lastCurrentRow == null) {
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

      // Reaching this point means every lookup succeeded, so every argument is non-null. rootView
      // is cast again, which makes rootView and forecastWidgetRootLayout the same reference.
      return new WidgetForecastCurrentBigBinding((RelativeLayout) rootView, currentAq, currentAqIcon,
          currentAqName, currentCc, currentCcIcon, currentCcName, currentCondition, currentDp,
          currentDpIcon, currentDpName, currentFeelsLike, currentFeelsLikeIcon,
          currentFeelsLikeName, currentH, currentHIcon, currentHName, currentIcon, currentP,
          currentPIcon, currentPName, currentPrecipitation, currentPrecipitationIcon,
          currentPrecipitationName, currentTemp, currentUv, currentUvIcon, currentUvName, currentV,
          currentVIcon, currentVName, currentW, currentWIcon, currentWName, divider,
          forecastWidgetRootLayout, lastCurrentRow, placeName, weatherLayout, widgetError);
    }
    // getResourceName returns the full resource name in package:type/entry form. A missing
    // divider, for example, yields a name ending in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding. Because of this, every field of a
    // binding returned by bind or inflate refers to a real view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
