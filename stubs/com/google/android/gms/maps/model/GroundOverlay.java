// Stand-in for Google Maps' GroundOverlay (play-services-maps is not served here): an image over a
// box of the map that the stand-in map draws while it is visible and not removed.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class GroundOverlay {
    private final GoogleMap map;
    private BitmapDescriptor image;
    private LatLngBounds bounds;
    private final float transparency;
    private boolean visible = true;

    public GroundOverlay(GoogleMap map, GroundOverlayOptions options) {
        this.map = map;
        this.image = options.image;
        this.bounds = options.bounds;
        this.transparency = options.transparency;
    }

    public void setImage(BitmapDescriptor image) {
        this.image = image;
        map.invalidate();
    }

    public BitmapDescriptor getImage() {
        return image;
    }

    public void setPositionFromBounds(LatLngBounds bounds) {
        this.bounds = bounds;
        map.invalidate();
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public float getTransparency() {
        return transparency;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        map.invalidate();
    }

    public boolean isVisible() {
        return visible;
    }

    public void remove() {
        map.removeGroundOverlay(this);
    }
}
