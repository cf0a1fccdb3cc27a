// Stand-in for Google Play services' maps BitmapDescriptor: the image a marker is drawn with,
// either a drawable resource or a bitmap (made by BitmapDescriptorFactory).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    final int resourceId;
    final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    /** The drawable resource id, or 0 for a bitmap or the default marker. */
    public int getResourceId() {
        return resourceId;
    }

    /** The bitmap, or null for a resource or the default marker. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
