package app.ui.image;

import c3.f0_2;

import e3.a_2$b;

import h1.s_2;

public final class ViewPainter extends h3.b_2 {

    public final qe.i_2 painterSource;

    public ViewPainter(qe.i_2 source) {
        this.painterSource = source;
    }

    @Override
    public final long h() {
        qe.i_2 source = this.painterSource;
        int width = source.getWidth();
        // A non-positive dimension is reported as NaN. For example, 0x40 gives NaN width and 40
        // height.
        float widthValue = width > 0 ? (float) width : Float.NaN;
        int height = source.getHeight();
        float heightValue = height > 0 ? (float) height : Float.NaN;
        return (((long) Float.floatToRawIntBits(widthValue)) << 32) | (((long) Float.floatToRawIntBits(heightValue)) & 4294967295L);
    }

    @Override
    public final void i(e3.e_2 drawScope) {
        qe.i_2 source = this.painterSource;
        int width = source.getWidth();
        float scaleY = 1.0f;
        // Scales the source to fill the area. A 200-wide area over a 100-wide source gives scaleX
        // 2. A non-positive size keeps scale 1.
        float scaleX = width > 0 ? Float.intBitsToFloat((int) (drawScope.b() >> 32)) / ((float) width) : 1.0f;
        int height = source.getHeight();
        if (height > 0) {
            scaleY = Float.intBitsToFloat((int) (drawScope.b() & 4294967295L)) / ((float) height);
        }
        a_2$b drawContext = drawScope.b1();
        long previousSize = drawContext.d();
        drawContext.a().h();
        try {
            drawContext.a.e(scaleX, scaleY, 0L);
            source.c(f0_2.a(drawScope.b1().a()));
        } finally {
            // The saved size is restored in finally, so the scaling never leaks past this draw,
            // even on failure.
            s_2.a(drawContext, previousSize);
        }
    }
}
