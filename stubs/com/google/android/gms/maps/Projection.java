// Stand-in for Google Maps' Projection (play-services-maps is not served here): Web Mercator
// (a world of 256 * 2^zoom pixels) centred on the camera, over a view of the given size.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final double worldSize;
    private final double centreX;
    private final double centreY;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        // The world here is 256 raw pixels wide at zoom 0, with no screen-density scaling, unlike
        // Google Maps, whose world is 256 dp wide.
        this.worldSize = 256 * Math.pow(2, camera.zoom);
        this.centreX = worldX(camera.target.longitude);
        this.centreY = worldY(camera.target.latitude);
        this.width = width;
        this.height = height;
    }

    private double worldX(double longitude) {
        return (longitude + 180) / 360 * worldSize;
    }

    private double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
    }

    public Point toScreenLocation(LatLng location) {
        return new Point((int) Math.round(worldX(location.longitude) - centreX + width / 2.0),
                (int) Math.round(worldY(location.latitude) - centreY + height / 2.0));
    }

    public LatLng fromScreenLocation(Point point) {
        double x = (point.x - width / 2.0 + centreX) / worldSize;
        double y = 0.5 - (point.y - height / 2.0 + centreY) / worldSize;
        return new LatLng(90 - 360 * Math.atan(Math.exp(-y * 2 * Math.PI)) / Math.PI, 360 * x - 180);
    }

    public VisibleRegion getVisibleRegion() {
        return new VisibleRegion(new LatLngBounds(fromScreenLocation(new Point(0, height)),
                fromScreenLocation(new Point(width, 0))));
    }
}
