/*
 * Painter that fades between two children. Over duration, previous rises from zero to the full
 * alpha, while current falls to zero when crossfade is set and otherwise stays full; once the fade
 * ends, only previous is drawn. Its intrinsic size is fixed at construction and takes the larger
 * width and the larger height of the two children.
 */
package app.ui.image;

import c3.k1_2;

import i0.x_2;

import j2.o3_2;
import j2.y1_2;

public final class CrossfadePainter extends h3.b_2 {
    /**
     * Made on the first draw that needs it, so timing counts from that draw, not from
     * construction; it is null until then.
     */
    public yl.a_2 animationJob;
    public float alpha;
    public final y1_2 animationBounds;
    public final h3.b_2 previous;
    public final t3.g_2 layoutDirectionGraphic;
    public final long duration;
    public final yl.g_2 interpolator;
    public final boolean crossfade;
    public k1_2 colorFilter;
    public h3.b_2 current;
    /**
     * Set once raw progress reaches 1; later draws take the short path and never read current.
     */
    public boolean isAnimationFinished;
    public final long intrinsicSize;

    public CrossfadePainter(h3.b_2 current, h3.b_2 previous, t3.g_2 layoutDirectionGraphic, long duration, boolean crossfade) {
        long currentSize;
        long previousSize;
        this.previous = previous;
        this.layoutDirectionGraphic = layoutDirectionGraphic;
        this.duration = duration;
        this.interpolator = yl.g_2.a_2.a;
        this.crossfade = crossfade;
        this.animationBounds = new y1_2(0);
        this.alpha = 1.0f;
        this.current = current;
        // A null child counts as size 0, not as unspecified. For example, current null and
        // previous 100x50 compare 0 with 100 and 0 with 50, giving 100x50.
        if (current != null) {
            currentSize = current.h();
        } else {
            currentSize = 0;
        }
        if (previous != null) {
            previousSize = previous.h();
        } else {
            previousSize = 0;
        }
        // 9205357640488583168L marks an unspecified size.
        long size = 9205357640488583168L;
        // The sizes are merged only when both are specified; otherwise the whole size is
        // unspecified. For example, 100x40 and 80x60 give 100x60, the larger of each half.
        if (currentSize != 9205357640488583168L && previousSize != 9205357640488583168L) {
            // Width is in the high 32 bits and height in the low 32, each stored as a float's raw
            // bits.
            float maxWidth = Math.max(Float.intBitsToFloat((int) (currentSize >> 32)), Float.intBitsToFloat((int) (previousSize >> 32)));
            float maxHeight = Math.max(Float.intBitsToFloat((int) (currentSize & 4294967295L)), Float.intBitsToFloat((int) (previousSize & 4294967295L)));
            size = (((long) Float.floatToRawIntBits(maxWidth)) << 32) | (4294967295L & Float.floatToRawIntBits(maxHeight));
        }
        this.intrinsicSize = size;
    }

    /**
     * Keeps alpha as the full value for later draws; returning true reports it as applied here.
     */
    @Override
    public final boolean a(float alpha) {
        this.alpha = alpha;
        return true;
    }

    /**
     * The filter is handed to each child's draw; returning true reports it as applied here.
     */
    @Override
    public final boolean d(k1_2 colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    @Override
    public final long h() {
        return this.intrinsicSize;
    }

    @Override
    public final void i(e3.e_2 drawScope) {
        boolean finished = this.isAnimationFinished;
        h3.b_2 previous = this.previous;
        if (finished) {
            drawLayer(drawScope, previous, this.alpha);
            return;
        }
        yl.a_2 animationJob = this.animationJob;
        if (animationJob == null) {
            animationJob = this.interpolator.a();
            this.animationJob = animationJob;
        }
        // Raw progress may exceed 1 and decides when the fade finishes, while only the clamped
        // copy sets alpha. Example: 150 of 300 gives 0.5, so at alpha 1 previous gets 0.5, and
        // current gets 0.5 under crossfade or 1 otherwise.
        float progress = ((float) yl.b_2.j(animationJob.h())) / ((float) yl.b_2.j(this.duration));
        float clampedProgress = ul.i_2.b(progress, 0.0f, 1.0f);
        float alpha = this.alpha;
        float previousAlpha = clampedProgress * alpha;
        float currentAlpha = this.crossfade ? alpha - previousAlpha : alpha;
        this.isAnimationFinished = progress >= 1.0f;
        // current is drawn first so previous lands on top of it.
        drawLayer(drawScope, this.current, currentAlpha);
        drawLayer(drawScope, previous, previousAlpha);
        if (this.isAnimationFinished) {
            this.current = null;
        } else {
            // Bumping the counter triggers another frame.
            o3_2 frameCounter = this.animationBounds;
            frameCounter.i(frameCounter.k() + 1);
        }
    }

    public final void drawLayer(e3.e_2 drawScope, h3.b_2 painter, float alpha) {
        if (painter != null && !(alpha <= 0.0f)) {
            long size = drawScope.b();
            long painterSize = painter.h();
            long drawSize;
            // If either size is the unspecified marker or passes b3.g_2.e, the child takes the
            // scope's own size.
            if (painterSize == 9205357640488583168L || b3.g_2.e(painterSize) || size == 9205357640488583168L || b3.g_2.e(size)) {
                drawSize = size;
            } else {
                drawSize = x_2.c(painterSize, this.layoutDirectionGraphic.a(painterSize, size));
            }
            if (size == 9205357640488583168L || b3.g_2.e(size)) {
                painter.g(drawScope, drawSize, alpha, this.colorFilter);
                return;
            }
            float widthDifference = Float.intBitsToFloat((int) (size >> 32)) - Float.intBitsToFloat((int) (drawSize >> 32));
            float divisor = 2;
            // Example: a 200x100 scope and a 100x100 drawSize give left 50 and top 0.
            float left = widthDifference / divisor;
            float top = (Float.intBitsToFloat((int) (size & 4294967295L)) - Float.intBitsToFloat((int) (drawSize & 4294967295L))) / divisor;
            // The finally passes the negated offsets to c, so this change is paired with its
            // reversal even if the child's draw throws.
            drawScope.b1().a.c(left, top, left, top);
            try {
                painter.g(drawScope, drawSize, alpha, this.colorFilter);
            } finally {
                e3.b_2 transform = drawScope.b1().a;
                float negativeLeft = -left;
                float negativeTop = -top;
                transform.c(negativeLeft, negativeTop, negativeLeft, negativeTop);
            }
        }
    }
}
