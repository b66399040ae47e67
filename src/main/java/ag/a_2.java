/*
 * A Lottie keyframe holds start and end values over a frame range of a composition, with either
 * one interpolator or separate x and y interpolators. b() and a() turn the start and end frames
 * into progress fractions of the composition's frame span, computing each once and caching it in m
 * and n. Without a composition the progress runs from 0 to 1.
 */
package ag;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

public class a_2<T> {
    public float i = -3.9876458E06F;
    public float j = -3.9876458E06F;
    public int k = 784923401;
    public int l = 784923401;
    // Float.MIN_VALUE marks a progress value that is not computed yet
    public float m = Float.MIN_VALUE;
    public float n = Float.MIN_VALUE;
    public PointF o = null;
    public PointF p = null;
    public final LottieComposition a;
    public final T b;
    public T c;
    public final Interpolator d;
    public final Interpolator e;
    public final Interpolator f;
    public final float g;
    public Float h;

    public a_2(
            LottieComposition composition,
            T startValue,
            T endValue,
            Interpolator interpolator,
            float startFrame,
            Float endFrame
    ) {
        a = composition;
        b = startValue;
        c = endValue;
        d = interpolator;
        e = null;
        f = null;
        g = startFrame;
        h = endFrame;
    }

    /**
     * End progress is the start progress plus the keyframe's frame length divided by the
     * composition's length. With frames 0 to 100, start 20 and end 50, it is 0.2 + 30/100 = 0.5. A
     * null end frame gives 1.
     */
    public final float a() {
        LottieComposition composition = a;
        if (composition == null) {
            return 1.0F;
        }
        if (n == Float.MIN_VALUE) {
            if (h == null) {
                n = 1.0F;
            } else {
                n = (float) (b() + (double) (h - g) / (composition.getEndFrame() - composition.getStartFrame()));
            }
        }

        return n;
    }

    /**
     * Start progress is the start frame's offset into the composition's frame span. With frames 0
     * to 100 and start 20, it is 0.2.
     */
    public final float b() {
        LottieComposition composition = a;
        if (composition == null) {
            return 0.0F;
        }
        if (m == Float.MIN_VALUE) {
            float compositionStart = composition.getStartFrame();
            m = (g - compositionStart) / (composition.getEndFrame() - compositionStart);
        }
        return m;
    }

    /**
     * True only when all three interpolators are null.
     */
    public final boolean c() {
        return d == null && e == null && f == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + b + ", endValue=" + c + ", startFrame=" + g + ", endFrame=" + h + ", interpolator=" + d + "}";
    }

    /**
     * Uses separate x and y interpolators in place of one, and leaves the end frame null, so a()
     * reports 1.
     */
    public a_2(
            LottieComposition composition,
            Object startValue,
            Object endValue,
            Interpolator x,
            Interpolator y,
            float startFrame
    ) {
        a = composition;
        b = (T) startValue;
        c = (T) endValue;
        d = null;
        e = x;
        f = y;
        g = startFrame;
        h = null;
    }

    public a_2(
            LottieComposition composition,
            T startValue,
            T endValue,
            Interpolator interpolator,
            Interpolator x,
            Interpolator y,
            float startFrame,
            Float endFrame
    ) {
        a = composition;
        b = startValue;
        c = endValue;
        d = interpolator;
        e = x;
        f = y;
        g = startFrame;
        h = endFrame;
    }

    /**
     * A fixed value: start and end are the same, there is no composition, and the frame range is
     * left fully open.
     */
    public a_2(T value) {
        a = null;
        b = value;
        c = value;
        d = null;
        e = null;
        f = null;
        g = Float.MIN_VALUE;
        h = Float.MAX_VALUE;
    }

    /**
     * Holds two GradientColor values (com.airbnb.lottie.model.content.GradientColor) as start and end, with the same open frame range as the static form.
     */
    public a_2(T pair0, T pair1) {
        a = null;
        b = (T) pair0;
        c = (T) pair1;
        d = null;
        e = null;
        f = null;
        g = Float.MIN_VALUE;
        h = Float.MAX_VALUE;
    }
}
