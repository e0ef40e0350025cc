/*
 * Shows the animation's current frame as one ground overlay on a GoogleMap. prepareAnimation
 * records the visible area and view size, and updateFrame creates the overlay on the first bitmap
 * and then swaps its image. stopAnimation removes the overlay, so the next frame builds a new one.
 * All calls touch map objects and so run on the main thread.
 */
package com.bradanor.velocityweather.Map.Animation;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.Nullable;

import com.bradanor.velocityweather.Utilities.MapHelper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;

/**
 * Shows a WMSAnimation's frames as a ground overlay over the map area they were requested for.
 */
public class GroundOverlayDelegate implements WMSAnimationDelegate {
	/**
	 * Ground overlay transparency runs from 0 (opaque) to 1 (invisible), so 0.15 draws frames at
	 * 85% opacity.
	 */
	public static final float TRANSPARENCY = 0.15f;

	public final GoogleMap map;
	public final View mapView;
	public GroundOverlay overlay;

	public GroundOverlayDelegate(GoogleMap map, View mapView) {
		this.map = map;
		this.mapView = mapView;
	}

	@Override
	public void updateFrame(WMSAnimation animation, @Nullable Bitmap bitmap) {
		// A missing frame hides the overlay instead of removing it, so the next bitmap reuses the
		// same overlay.
		if (bitmap == null) {
			if (overlay != null) {
				overlay.setVisible(false);
			}
			return;
		}
		if (overlay == null) {
			// The first frame creates the overlay from the bounds that prepareAnimation filled in.
			overlay = map.addGroundOverlay(new GroundOverlayOptions().image(BitmapDescriptorFactory.fromBitmap(bitmap))
					.positionFromBounds(animation.mapRect.bounds).transparency(TRANSPARENCY));
		} else {
			overlay.setImage(BitmapDescriptorFactory.fromBitmap(bitmap));
			// The bounds are set again on every frame so a rect changed by a later
			// prepareAnimation takes effect.
			overlay.setPositionFromBounds(animation.mapRect.bounds);
			overlay.setVisible(true);
		}
	}

	/**
	 * Frames are requested for the area the map shows now.
	 */
	@Override
	public void prepareAnimation(MapHelper.WMSMapRect rect) {
		// Frames then match the screen in area and pixel size; the view must already be laid out,
		// or width and height are 0.
		rect.set(map.getProjection().getVisibleRegion().latLngBounds, mapView.getWidth(), mapView.getHeight());
	}

	@Override
	public void startAnimation() {
		// Only shows an existing overlay; without one, nothing appears until updateFrame runs.
		if (overlay != null) {
			overlay.setVisible(true);
		}
	}

	@Override
	public void stopAnimation() {
		if (overlay != null) {
			// Nulled after removal so updateFrame creates a fresh overlay instead of touching a
			// removed one.
			overlay.remove();
			overlay = null;
		}
	}
}
