/*
 * Compose Painter that draws a coil Image onto the native canvas, stretched to fill the draw area.
 * Its intrinsic size is the image's width and height, with each dimension reported as NaN when it
 * is zero or less.
 */
package app.ui.image;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;

import androidx.compose.ui.graphics.drawscope.DrawContext;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class ViewPainter extends androidx.compose.ui.graphics.painter.Painter {

    public final coil3.Image painterSource;

    public ViewPainter(coil3.Image source) {
        this.painterSource = source;
    }

    @Override
    public final long getIntrinsicSize-NH-jbRc() {
        coil3.Image source = this.painterSource;
        int width = source.getWidth();
        float widthValue = width > 0 ? (float) width : Float.NaN;
        int height = source.getHeight();
        float heightValue = height > 0 ? (float) height : Float.NaN;
        return (((long) Float.floatToRawIntBits(widthValue)) << 32) | (((long) Float.floatToRawIntBits(heightValue)) & 4294967295L);
    }

    @Override
    public final void onDraw(DrawScope drawScope) {
        coil3.Image source = this.painterSource;
        int width = source.getWidth();
        float scaleY = 1.0f;
        // Example: a 100x50 image in a 200x200 area scales by 2 and 4; a dimension of zero or less
        // keeps scale 1 on that axis.
        float scaleX = width > 0 ? Float.intBitsToFloat((int) (drawScope.getSize-NH-jbRc() >> 32)) / ((float) width) : 1.0f;
        int height = source.getHeight();
        if (height > 0) {
            scaleY = Float.intBitsToFloat((int) (drawScope.getSize-NH-jbRc() & 4294967295L)) / ((float) height);
        }
        DrawContext drawContext = drawScope.getDrawContext();
        long previousSize = drawContext.getSize-NH-jbRc();
        // save and restore bracket the scale about the origin, and the draw context's size is put
        // back even if the image's draw throws.
        drawContext.getCanvas().save();
        try {
            drawContext.getTransform().scale-0AR0LA0(scaleX, scaleY, 0L);
            source.draw(AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas()));
        } finally {
            drawContext.getCanvas().restore();
            drawContext.setSize-uvyYCjk(previousSize);
        }
    }
}
