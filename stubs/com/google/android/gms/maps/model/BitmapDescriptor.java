// Stand-in for Google Maps' BitmapDescriptor (play-services-maps is not served here): the image of
// a marker or ground overlay, kept as a Bitmap that the stand-in map draws.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    public final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
