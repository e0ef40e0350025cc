// Stand-in for Google Maps' MapView (play-services-maps is not served here and its renderer needs
// the Play services app): a plain view that hands out one GoogleMap, draws its ground overlays and
// marker icons over a one-colour background, turns a tap on a marker into a marker click and shows
// the info window view above its marker.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap(this);
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private View infoWindow;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(170, 211, 223));
    }

    /**
     * The lifecycle calls do nothing in this stub, while Google Maps' MapView needs them forwarded
     * from its activity or fragment.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        post(() -> callback.onMapReady(map));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Projection projection = map.getProjection();
        for (GroundOverlay overlay : new ArrayList<>(map.overlays)) {
            if (overlay.isVisible() && overlay.getImage() != null && overlay.getBounds() != null) {
                Point sw = projection.toScreenLocation(overlay.getBounds().southwest);
                Point ne = projection.toScreenLocation(overlay.getBounds().northeast);
                paint.setAlpha(Math.round(255 * (1 - overlay.getTransparency())));
                canvas.drawBitmap(overlay.getImage().bitmap, null, new RectF(sw.x, ne.y, ne.x, sw.y), paint);
            }
        }
        paint.setAlpha(255);
        for (Marker marker : new ArrayList<>(map.markers)) {
            Bitmap icon = marker.getIconBitmap();
            Point point = projection.toScreenLocation(marker.getPosition());
            // Icons are centred on their point here, whereas Google Maps by default anchors a
            // marker at the middle of its bottom edge.
            canvas.drawBitmap(icon, point.x - icon.getWidth() / 2f, point.y - icon.getHeight() / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Projection projection = map.getProjection();
            for (int i = map.markers.size() - 1; i >= 0; i--) {
                Marker marker = map.markers.get(i);
                Point point = projection.toScreenLocation(marker.getPosition());
                Bitmap icon = marker.getIconBitmap();
                if (Math.abs(event.getX() - point.x) <= icon.getWidth() / 2f
                        && Math.abs(event.getY() - point.y) <= icon.getHeight() / 2f) {
                    map.onMarkerTapped(marker);
                    break;
                }
            }
        }
        return true;
    }

    void showInfoWindow(View window, Point anchor) {
        hideInfoWindow();
        infoWindow = window;
        window.setBackgroundColor(Color.WHITE);
        // The adapter's view is added live here, so it can take touches and its top-left corner
        // sits on the marker's point, whereas Google Maps draws the window as a still image above
        // the marker.
        addView(window, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        window.setTranslationX(anchor.x);
        window.setTranslationY(anchor.y);
    }

    void hideInfoWindow() {
        if (infoWindow != null) {
            removeView(infoWindow);
            infoWindow = null;
        }
    }
}
