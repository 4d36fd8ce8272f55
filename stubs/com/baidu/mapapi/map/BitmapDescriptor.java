// Stand-in for the Baidu map SDK's BitmapDescriptor, which no registry serves: a marker image,
// either a drawn view or a resource id.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    /** The drawn image, or null for a resource-based descriptor. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The drawable resource id, or 0 for a view-based descriptor. */
    public int getResourceId() {
        return resourceId;
    }
}
