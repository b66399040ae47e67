// Stand-in for the Neshan map SDK (org.neshan.*, com.carto.*), which is not served: only the members
// the app calls, plain behaviour, no real map rendering.
package com.carto.styles;

import com.carto.graphics.Bitmap;

public class MarkerStyleBuilder {
    private float size = 20f;
    private Bitmap bitmap;
    private float anchorPointX;
    private float anchorPointY = -1f;
    private boolean scaleWithDPI = true;

    public float getSize() { return size; }

    public void setSize(float size) { this.size = size; }

    public Bitmap getBitmap() { return bitmap; }

    public void setBitmap(Bitmap bitmap) { this.bitmap = bitmap; }

    public boolean isScaleWithDPI() { return scaleWithDPI; }

    public void setScaleWithDPI(boolean scaleWithDPI) { this.scaleWithDPI = scaleWithDPI; }

    public void setAnchorPoint(float x, float y) {
        this.anchorPointX = x;
        this.anchorPointY = y;
    }

    public MarkerStyle buildStyle() { return new MarkerStyle(size, bitmap, anchorPointX, anchorPointY, scaleWithDPI); }
}
