// Stand-in for the Neshan map SDK (org.neshan.*, com.carto.*), which is not served: only the members
// the app calls, plain behaviour, no real map rendering.
package com.carto.graphics;

import android.graphics.BitmapFactory;
import com.carto.core.BinaryData;

/** Holds the decoded Android bitmap of a marker image. */
public class Bitmap {
    private final android.graphics.Bitmap androidBitmap;

    public Bitmap(android.graphics.Bitmap androidBitmap) { this.androidBitmap = androidBitmap; }

    public static Bitmap createFromCompressed(BinaryData data) {
        byte[] bytes = data.getData();
        return new Bitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
    }

    public android.graphics.Bitmap getAndroidBitmap() { return androidBitmap; }

    public long getWidth() { return androidBitmap == null ? 0 : androidBitmap.getWidth(); }

    public long getHeight() { return androidBitmap == null ? 0 : androidBitmap.getHeight(); }
}
