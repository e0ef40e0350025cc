/*
 * Map layer that shows ship observations as clustered markers. When the layer is created it asks
 * its loader for ships, and the loader calls back into this layer. onShipsLoaded wraps each Ship
 * in a ShipClusterItem that carries its coordinate and adds the items to the cluster manager, and
 * ShipClusterRenderer draws their badges. Tapping a marker opens its info window if the layer
 * enables it, and passes the ship to an optional listener. onDestroy clears the listener and the
 * loader.
 */
package com.bradanor.velocityweather.Map.Layers.Ships;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.UnitValueAppender;

import com.bradanor.velocityweather.Core.Models.Observation.Ship;
import com.bradanor.velocityweather.Core.Units;
import com.bradanor.velocityweather.Map.ClusterLayer;
import com.bradanor.velocityweather.Map.LayerOptions;
import com.bradanor.velocityweather.R;
import com.bradanor.velocityweather.Utilities.clustering.ClusterManager;
import com.bradanor.velocityweather.Utilities.clustering.view.DefaultClusterRenderer;
import com.google.android.gms.maps.model.Marker;

import text.TextBuilder;
import ships.ShipClusterItem;
import formatting.DataValueFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ShipsLayer extends ClusterLayer<ShipClusterItem> implements ShipsLayerContract.LoadShipsCallback {

	public interface OnShipClickListener {
		void onClick(Ship ship);
	}

	/**
	 * The pattern gives a weekday abbreviation, then 12-hour time and an AM/PM marker in US
	 * English, for example "Tue, 3:05 PM". The one static instance is shared by every layer.
	 */
	public static final SimpleDateFormat issueTimeFormat = new SimpleDateFormat("EEE, h:mm aa", Locale.US);

	public ShipsLoader loader = new ShipsLoader();
	public OnShipClickListener clickListener;


	@Override
	public DefaultClusterRenderer<ShipClusterItem> getClusterRenderer(ClusterManager<ShipClusterItem> clusterManager) {
		return new ShipClusterRenderer(getContext(), this, clusterManager);
	}

	@Override
	public View getInfoContents(Context context, Marker marker) {
		// A new view is inflated with no parent on each call. The defaults "Ship" and "No data"
		// remain only if the cluster item holds no ship.
		View infoWindow = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.wm_info_window_layout, null);

		TextView title = infoWindow.findViewById(R.id.wm_infoWindow_TextView_title);
		TextView subtitle = infoWindow.findViewById(R.id.wm_infoWindow_TextView_subtitle);
		ImageView image = infoWindow.findViewById(R.id.wm_infoWindow_ImageView_weatherImage);
		ImageView arrowImage = infoWindow.findViewById(R.id.wm_infoWindow_ImageView_arrowImage);

		title.setText("Ship");
		subtitle.setText("No data");
		image.setVisibility(View.GONE);
		arrowImage.setVisibility(View.GONE);

		ShipClusterItem clusterItem = getClusterItem(marker);
		Ship ship = clusterItem.ship;
		if (ship != null) {
			String text = "";
			if (ship.coordinate != null) {
				// The coordinate is rounded to two decimals, so 12.3456, -45.6789 shows as
				// "[12.35, -45.68]". If the coordinate is null, the first reading added below
				// starts the text with a newline.
				text += "Coordinate " + String.format(Locale.US, "[%.2f, %.2f]", ship.coordinate.latitude, ship.coordinate.longitude);
			}
			if (ship.temperature != null) {
				// Readings with units pass a metric and an imperial unit to UnitValueAppender.
				// Wave period and pressure go through DataValueFormatter without a unit pair.
				text = UnitValueAppender.append(ship.temperature, Units.Celsius, Units.Fahrenheit, TextBuilder.concat(text, "\nTemperature "));
			}
			if (ship.windSpeed != null) {
				text = UnitValueAppender.append(ship.windSpeed, Units.MeterPerSecond, Units.MilePerHour, TextBuilder.concat(text, "\nWind "));
			}
			if (ship.waveHeight != null) {
				text = UnitValueAppender.append(ship.waveHeight, Units.Meter, Units.Foot, TextBuilder.concat(text, "\nWaves height "));
			}
			if (ship.waveDomPeriod != null) {
				text = DataValueFormatter.appendValue(ship.waveDomPeriod, TextBuilder.concat(text, "\nWawe Dom Period "));
			}
			if (ship.waterTemperature != null) {
				text = UnitValueAppender.append(ship.waterTemperature, Units.Celsius, Units.Fahrenheit, TextBuilder.concat(text, "\nWater Temperature "));
			}
			if (ship.pressure != null) {
				text = DataValueFormatter.appendValue(ship.pressure, TextBuilder.concat(text, "\nPressure "));
			}
			if (ship.issueTime != null) {
				text = TextBuilder.concat(text, "\nIssue time ").append(issueTimeFormat.format(ship.issueTime)).toString();
			}
			// A ship with no readings at all gets an empty subtitle, not "No data".
			subtitle.setText(text);
		}

		return infoWindow;
	}

	@Override
	public void onCreate(LayerOptions options) {
		super.onCreate(options);

		// The request starts only after the base layer is set up, and its results come back
		// through onShipsLoaded or onDataNotAvailable on this layer.
		loader.getShips(this);
	}

	@Override
	public void onShipsLoaded(@NonNull List<Ship> ships) {
		List<ShipClusterItem> clusterItems = new ArrayList<>();
		// Each ship becomes exactly one cluster item, and all items are added in one batch after
		// the loop. An empty list adds nothing.
		for (int i = 0; i < ships.size(); i++) {
			Ship ship = ships.get(i);

			ShipClusterItem item = new ShipClusterItem();
			item.coordinate = ship.coordinate;
			item.ship = ship;

			clusterItems.add(item);
		}
		addClusterItems(clusterItems);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// These are cleared after the base layer's own teardown, so clicks that arrive later skip
		// the null listener check.
		this.clickListener = null;
		this.loader = null;
	}

	@Override
	public void onDataNotAvailable() {

	}

	@Override
	public void onClusterItemClick(Marker marker, ShipClusterItem clusterItem) {
		// The listener receives the item's ship whether or not the info window is shown.
		if (isUseInfoWindow()) {
			marker.showInfoWindow();
		}
		if (this.clickListener != null) {
			clickListener.onClick(clusterItem.ship);
		}
	}

	public void setOnShipClickListener(OnShipClickListener clickListener) {
		this.clickListener = clickListener;
	}
}
