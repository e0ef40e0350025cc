// Stand-in for Google Maps' GoogleMap (play-services-maps is not served here and its renderer
// needs the Play services app): a map that keeps its camera, markers and ground overlays, has its
// MapView draw them, and calls back the listeners set on it.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    final MapView view;
    final List<Marker> markers = new ArrayList<>();
    final List<GroundOverlay> overlays = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2);
    private InfoWindowAdapter infoWindowAdapter;
    private OnMarkerClickListener markerClickListener;
    private OnCameraIdleListener cameraIdleListener;
    private Marker infoWindowMarker;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        invalidate();
        return marker;
    }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        GroundOverlay overlay = new GroundOverlay(this, options);
        overlays.add(overlay);
        invalidate();
        return overlay;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight());
    }

    /** Moves at once, then tells the camera-idle listener, as the map does when a move ends. */
    public void moveCamera(CameraUpdate update) {
        camera = update.position;
        view.hideInfoWindow();
        infoWindowMarker = null;
        invalidate();
        if (cameraIdleListener != null) {
            cameraIdleListener.onCameraIdle();
        }
    }

    public void animateCamera(CameraUpdate update) {
        // This stub jumps to the new camera at once and fires the idle listener before returning,
        // while Google Maps animates over time and reports idle only when the animation ends.
        moveCamera(update);
    }

    /** A tap on a marker: the listener first; unless it consumes the tap, the info window opens. */
    void onMarkerTapped(Marker marker) {
        // An unconsumed tap only opens the info window here, whereas Google Maps also moves the
        // camera to the tapped marker.
        if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
            marker.showInfoWindow();
        }
    }

    public void showInfoWindow(Marker marker) {
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                window = infoWindowAdapter.getInfoContents(marker);
            }
        }
        // With no adapter, or when both adapter calls give null, no window shows in this stub,
        // unlike Google Maps, which then draws its default window with the marker's title and
        // snippet.
        if (window != null) {
            infoWindowMarker = marker;
            view.showInfoWindow(window, getProjection().toScreenLocation(marker.getPosition()));
        }
    }

    public Marker getShownInfoWindowMarker() {
        return infoWindowMarker;
    }

    public void removeMarker(Marker marker) {
        markers.remove(marker);
        if (infoWindowMarker == marker) {
            infoWindowMarker = null;
            view.hideInfoWindow();
        }
        invalidate();
    }

    public void removeGroundOverlay(GroundOverlay overlay) {
        overlays.remove(overlay);
        invalidate();
    }

    public void invalidate() {
        view.postInvalidate();
    }
}
