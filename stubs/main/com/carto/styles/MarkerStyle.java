// Stand-in for the Neshan map SDK (org.neshan.*, com.carto.*), which is not served: only the members
// the app calls, plain behaviour, no real map rendering.
package com.carto.styles;

import com.carto.graphics.Bitmap;

public class MarkerStyle {
    private final float size;
    private final Bitmap bitmap;
    private final float anchorPointX;
    private final float anchorPointY;
    private final boolean scaleWithDPI;

    MarkerStyle(float size, Bitmap bitmap, float anchorPointX, float anchorPointY, boolean scaleWithDPI) {
        this.size = size;
        this.bitmap = bitmap;
        this.anchorPointX = anchorPointX;
        this.anchorPointY = anchorPointY;
        this.scaleWithDPI = scaleWithDPI;
    }

    public float getSize() { return size; }

    public Bitmap getBitmap() { return bitmap; }

    public float getAnchorPointX() { return anchorPointX; }

    public float getAnchorPointY() { return anchorPointY; }

    public boolean isScaleWithDPI() { return scaleWithDPI; }
}
