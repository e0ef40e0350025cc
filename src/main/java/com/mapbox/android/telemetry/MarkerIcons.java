/*
 * Draws a count badge into a bitmap sized by screen density: a white disc, a colored disc inset by
 * 2 dp, and the count in white at the center.
 */
package com.mapbox.android.telemetry;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

/**
 * Map marker icons: a round badge holding the count of the items it stands for.
 */
public final class MarkerIcons {

    /** Buoys' badge. */
    public static BitmapDescriptor buoyBadge(int count, Context context) {
        return badge(count, context, Color.rgb(0, 119, 190));
    }

    /** Ships' badge. */
    public static BitmapDescriptor shipBadge(int count, Context context) {
        return badge(count, context, Color.rgb(46, 125, 50));
    }

    private static BitmapDescriptor badge(int count, Context context, int color) {
        float density = context.getResources().getDisplayMetrics().density;
        // A single item gets 22 dp and a group 30 dp; at density 2 that is 44 or 60 px.
        int size = Math.round((count > 1 ? 30 : 22) * density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(color);
        // The 2 dp shrink leaves the white disc underneath showing as a ring.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f - 2 * density, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(size * 0.45f);
        paint.setTextAlign(Paint.Align.CENTER);
        // Subtracting half of descent plus ascent shifts the baseline so the text is centered
        // vertically rather than sitting on the middle line.
        canvas.drawText(String.valueOf(count), size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
