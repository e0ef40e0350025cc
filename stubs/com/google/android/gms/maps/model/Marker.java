// Stand-in for Google Maps' Marker (play-services-maps is not served here): a marker its map keeps
// and draws until removed; showing its info window asks the map's InfoWindowAdapter for the view.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
    private final GoogleMap map;
    private final LatLng position;
    private final BitmapDescriptor icon;
    private final String title;

    public Marker(GoogleMap map, MarkerOptions options) {
        this.map = map;
        this.position = options.position;
        this.icon = options.icon != null ? options.icon : BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED);
        this.title = options.title;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    /** The icon the stand-in map draws. */
    public Bitmap getIconBitmap() {
        // Google Maps' Marker has no such getter; there its icon cannot be read back.
        return icon.bitmap;
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }

    public boolean isInfoWindowShown() {
        return map.getShownInfoWindowMarker() == this;
    }

    public void remove() {
        map.removeMarker(this);
    }
}
