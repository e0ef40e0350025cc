/*
 * Map layer that asks BuoysLoader for buoys when created, wraps each Buoy in a BuoyClusterItem and
 * adds them to the clustering layer drawn by BuoyClusterRenderer. Info windows are built from a
 * layout with the title "Buoy" and a multi-line subtitle listing the coordinate and each
 * measurement that is not null. Clicking an item shows its info window when info windows are
 * enabled, then notifies the registered listener. onDestroy clears the listener and the loader.
 */
package com.bradanor.velocityweather.Map.Layers.Buoys;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.UnitValueAppender;

import buoys.BuoyClusterItem;
import com.bradanor.velocityweather.Core.Models.Observation.Buoy;
import com.bradanor.velocityweather.Core.Units;
import com.bradanor.velocityweather.Map.ClusterLayer;
import com.bradanor.velocityweather.Map.LayerOptions;
import com.bradanor.velocityweather.R;
import com.bradanor.velocityweather.Utilities.clustering.ClusterManager;
import com.bradanor.velocityweather.Utilities.clustering.view.DefaultClusterRenderer;
import com.google.android.gms.maps.model.Marker;

import text.TextBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import formatting.DataValueFormatter;

public final class BuoysLayer extends ClusterLayer<BuoyClusterItem> implements BuoysLayerContract.LoadBuoysCallback {

    public interface OnBuoyClickListener {
        /**
         * longClick tells a short tap from a long press; this layer's click path passes false.
         */
        void onClick(Buoy buoy, boolean longClick);
    }

    /**
     * Receives this layer as the callback in onCreate and answers through onBuoysLoaded or
     * onDataNotAvailable.
     */
    public BuoysLoader loader = new BuoysLoader();
    public OnBuoyClickListener clickListener;

    @Override
    public DefaultClusterRenderer<BuoyClusterItem> getClusterRenderer(ClusterManager<BuoyClusterItem> clusterManager) {
        return new BuoyClusterRenderer(getContext(), this, clusterManager);
    }

    @Override
    public View getInfoContents(Context context, Marker marker) {

        View v = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.wm_info_window_layout, null);

        TextView tvTitle = v.findViewById(R.id.wm_infoWindow_TextView_title);
        TextView tvSubTitle = v.findViewById(R.id.wm_infoWindow_TextView_subtitle);
        ImageView ivWeatherImage = v.findViewById(R.id.wm_infoWindow_ImageView_weatherImage);
        ImageView ivIndicatorImage = v.findViewById(R.id.wm_infoWindow_ImageView_arrowImage);

        tvTitle.setText("Buoy");
        // Placeholder text that stays when the item has no buoy; both images stay hidden in every
        // case.
        tvSubTitle.setText("No data");
        ivWeatherImage.setVisibility(View.GONE);
        ivIndicatorImage.setVisibility(View.GONE);

        BuoyClusterItem clusterItem = getClusterItem(marker);
        Buoy buoy = clusterItem.buoy;

        // An item without a buoy shows the placeholder window.
        if(buoy == null) {
            return v;
        }

        // Locale.US keeps a dot as the decimal separator, so a latitude of 12.3456 appears as
        // 12.35.
        String strSubtitle = "Coordinate " + String.format(Locale.US, "[%.2f, %.2f]", buoy.coordinate.latitude, buoy.coordinate.longitude);
        // Each measurement gets its own line only when it is present, and each step builds on the
        // previous subtitle text.
        if (buoy.temperature != null) {
            StringBuilder builder = TextBuilder.concat(strSubtitle, "\nTemperature ");
            // Temperatures are passed with both Celsius and Fahrenheit, and wind and wave height
            // below with their metric and imperial pairs.
            strSubtitle = UnitValueAppender.append(buoy.temperature, Units.Celsius, Units.Fahrenheit, builder);
        }
        if (buoy.windSpeed != null) {
            StringBuilder builder = TextBuilder.concat(strSubtitle, "\nWind ");
            strSubtitle = UnitValueAppender.append(buoy.windSpeed, Units.MeterPerSecond, Units.MilePerHour, builder);
        }

        if (buoy.waveHeight != null) {
            StringBuilder builder = TextBuilder.concat(strSubtitle, "\nWaves height ");
            strSubtitle = UnitValueAppender.append(buoy.waveHeight, Units.Meter, Units.Foot, builder);
        }

        if (buoy.waveDomPeriod != null) {
            StringBuilder builder = TextBuilder.concat(strSubtitle, "\nWawe Dom Period ");
            // Wave period and pressure go through DataValueFormatter with no unit pair.
            strSubtitle = DataValueFormatter.appendValue(buoy.waveDomPeriod, builder);
        }

        if (buoy.waterTemperature != null) {
            StringBuilder builder = TextBuilder.concat(strSubtitle, "\nWater Temperature ");
            strSubtitle = UnitValueAppender.append(buoy.waterTemperature, Units.Celsius, Units.Fahrenheit, builder);
        }

        if (buoy.pressure != null) {
            StringBuilder builder = TextBuilder.concat(strSubtitle, "\nPressure ");
            strSubtitle = DataValueFormatter.appendValue(buoy.pressure, builder);
        }

        tvSubTitle.setText(strSubtitle);


        return v;
    }

    @Override
    public void onBuoysLoaded(@NonNull List<Buoy> buoys) {

        ArrayList<BuoyClusterItem> clusterItemArrayList = new ArrayList<>();

        // One cluster item per buoy, carrying the buoy's coordinate as its map position.
        for (int i = 0; i < buoys.size(); i++) {
            Buoy buoy = buoys.get(i);
            BuoyClusterItem clusterItem = new BuoyClusterItem();
            clusterItem.coordinate = buoy.coordinate;
            clusterItem.buoy = buoy;
            clusterItemArrayList.add(clusterItem);
        }
        // All items are added in one call after the loop.
        addClusterItems(clusterItemArrayList);
    }

    @Override
    public void onCreate(LayerOptions options) {
        super.onCreate(options);
        // Get buoys.
        loader.getBuoys(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        clickListener = null;
        // The loader is released with the layer, so getBuoys must not be called after destruction.
        loader = null;
    }

    public void setOnBuoyClickListener(OnBuoyClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onDataNotAvailable() {

    }

    @Override
    public void onClusterItemClick(Marker marker, BuoyClusterItem buoyClusterItem) {
        // The info window is shown only when the layer is configured to use one; the listener is
        // called either way.
        if (isUseInfoWindow()) {
            marker.showInfoWindow();
        }

        if (clickListener != null) {
            clickListener.onClick(buoyClusterItem.buoy, false);
        }
    }
}
