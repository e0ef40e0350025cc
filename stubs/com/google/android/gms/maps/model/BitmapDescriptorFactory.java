// Stand-in for Google Maps' BitmapDescriptorFactory (play-services-maps is not served here):
// descriptors from a bitmap, or a round default marker of the given hue.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public final class BitmapDescriptorFactory {
    public static final float HUE_RED = 0f;
    public static final float HUE_ORANGE = 30f;
    public static final float HUE_YELLOW = 60f;

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        // This stub draws a 24-pixel circle of the hue, not the pin shape Google Maps draws.
        Bitmap bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.HSVToColor(new float[] {hue, 1f, 0.9f}));
        new Canvas(bitmap).drawCircle(12, 12, 11, paint);
        return new BitmapDescriptor(bitmap);
    }
}
