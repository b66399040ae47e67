// Stand-in for the Neshan map SDK (org.neshan.*, com.carto.*), which is not served: only the members
// the app calls, plain behaviour, no real map rendering.
package com.carto.utils;

import com.carto.graphics.Bitmap;

public final class BitmapUtils {
    private BitmapUtils() {}

    public static Bitmap createBitmapFromAndroidBitmap(android.graphics.Bitmap bitmap) { return new Bitmap(bitmap); }
}
