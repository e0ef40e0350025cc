/*
 * Builds the info-window contents for a storm vector. getInfoWindow returns null, while
 * getInfoContents inflates the info layout, hides both images and fills in a title and a subtitle.
 * Tornado, high-wind and hail types list reflectivity, VIL, BTI and shear rate. Every other type
 * lists reflectivity, height, top, VIL and hail readings. The context field must be set before
 * getInfoContents runs, because inflation uses it.
 */
package com.bradanor.velocityweather.Map.Layers.StormVectors;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.UnitValueAppender;

import com.bradanor.velocityweather.Core.Models.StormVectors.StormVector;
import com.bradanor.velocityweather.Core.Units;
import com.bradanor.velocityweather.R;

import text.TextBuilder;
import formatting.DataValueFormatter;

import java.util.Locale;

public final class StormVectorInfoWindowAdapter implements StormVectorsLayerContract.InfoWindowAdapter {

	public Context context;

	@Override
	public final View getInfoWindow(StormVector stormVector) {
		return null;
	}

	@Override
	public final View getInfoContents(StormVector stormVector) {
		View infoWindow = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.wm_info_window_layout, null);

		TextView title = infoWindow.findViewById(R.id.wm_infoWindow_TextView_title);
		TextView subtitle = infoWindow.findViewById(R.id.wm_infoWindow_TextView_subtitle);
		ImageView image = infoWindow.findViewById(R.id.wm_infoWindow_ImageView_weatherImage);
		ImageView arrowImage = infoWindow.findViewById(R.id.wm_infoWindow_ImageView_arrowImage);

		image.setVisibility(View.GONE);
		arrowImage.setVisibility(View.GONE);

		// Get sub title
		String subTitleString = "";


		// Exact, case-sensitive matches on these five type strings choose this branch. Any other
		// type, including a null type, takes the else branch.
		if (TextUtils.equals(stormVector.type, "Tornado High") || TextUtils.equals(stormVector.type, "Tornado Low") || TextUtils.equals(stormVector.type, "High winds") ||
				TextUtils.equals(stormVector.type, "Extreme Hail") || TextUtils.equals(stormVector.type, "Hail")) {
			if (stormVector.maxReflectivity != null) {
				// The subtitle begins with "Max " only when reflectivity exists. Otherwise, every
				// later line starts with a newline.
				subTitleString = DataValueFormatter.appendValue(stormVector.maxReflectivity, new StringBuilder("Max "));
			}
			if (stormVector.vil != null) {
				subTitleString = DataValueFormatter.appendValue(stormVector.vil, TextBuilder.concat(subTitleString, "\nVIL "));
			}
			// BTI is a primitive, so 0.0 counts as absent. A BTI of 1.26 prints as "BTI 1.3".
			if (stormVector.bti != 0.0) {
				subTitleString = TextBuilder.concat(subTitleString, "\nBTI ").append(String.format(Locale.US, "%.1f", stormVector.bti)).toString();
			}
			if (stormVector.shearRate != null) {
				subTitleString = UnitValueAppender.append(stormVector.shearRate, Units.MeterPerSecond, Units.MilePerHour, TextBuilder.concat(subTitleString, "\nShear Rate "));
			}
		}
		else {
			if (stormVector.maxReflectivity != null) {
				subTitleString = DataValueFormatter.appendValue(stormVector.maxReflectivity, new StringBuilder("Max "));
			}
			if (stormVector.height != null) {
				subTitleString = UnitValueAppender.append(stormVector.height, Units.Meter, Units.Foot, TextBuilder.concat(subTitleString, "\nat "));
			}
			if (stormVector.top != null) {
				subTitleString = UnitValueAppender.append(stormVector.top, Units.Meter, Units.Foot, TextBuilder.concat(subTitleString, "\nTop "));
			}
			if (stormVector.vil != null) {
				subTitleString = DataValueFormatter.appendValue(stormVector.vil, TextBuilder.concat(subTitleString, "\nVIL "));
			}
			// Hail readings are skipped when they are null and also when their source value is
			// zero.
			if (stormVector.hail != null && stormVector.hail.getSourceValue() != 0) {
				subTitleString = DataValueFormatter.appendValue(stormVector.hail, TextBuilder.concat(subTitleString, "\nHail "));
			}
			if (stormVector.severeHail != null && stormVector.severeHail.getSourceValue() != 0) {
				subTitleString = DataValueFormatter.appendValue(stormVector.severeHail, TextBuilder.concat(subTitleString, "\nSevere Hail "));
			}
			if (stormVector.hailSize != null && stormVector.hailSize.getSourceValue() != 0) {
				subTitleString = UnitValueAppender.append(stormVector.hailSize, Units.Centimeter, Units.Inch, TextBuilder.concat(subTitleString, "\nSize "));
			}
		}

		// Get title
		String speedString;
		// A missing speed or a source speed of zero gives "New" in the title instead of direction
		// and speed.
		if (stormVector.speed != null && stormVector.speed.getSourceValue() != 0.0) {
			try {
				// The speed is rounded to whole units, and getValue receives km/h and mph as its
				// unit pair.
				speedString = String.format(Locale.US, "%s-%.0f", stormVector.getWindDirectionDescription(), stormVector.speed.getValue(Units.KilometerPerHour, Units.MilePerHour));
			} catch (Exception e) {
				// If formatting fails, the source value is treated as metres per second and
				// converted to mph by 3600 s/h and 0.000621371192 miles per metre, then truncated.
				// For example, 10 becomes 22.369…, which shows as 22.
				int speedMph = (int) (stormVector.speed.getSourceValue() * 60.0 * 60.0 * 0.000621371192);
				speedString = String.format("%s-%s", stormVector.getWindDirectionDescription(), speedMph);
				e.printStackTrace();
			}
		}
		else {
			speedString = "New";
		}
		// This takes characters 4 and 5 of the identifier and upper-cases them, so "abcdxy12"
		// becomes "XY". The identifier must be at least 6 characters long, or substring throws.
		String stormIdentifier = stormVector.identifier.substring(4, 6).toUpperCase();
		// For type Hail, identifier part "XY" and no speed, the title reads: Hail "XY" New.
		String titleString = String.format("%s \"%s\" %s", stormVector.type, stormIdentifier, speedString);

		// Set info window title & subtitle
		title.setText(titleString);
		subtitle.setText(subTitleString);

		return infoWindow;
	}
}
