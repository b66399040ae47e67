package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import app.imageloading.f_2;
import app.imageloading.v_2;

import ef.h_2;
import ef.n_2;

import ff.c_2;

import qe.p_2;
import qe.q_2;

import s7.b_2;

import te.g_2;

import el.e_2;

public final class DrawableFetcher implements Fetcher {

    public static final class DrawableFactory implements Fetcher.Factory<Drawable> {
        @Override
        public Fetcher create(Object data, n_2 options, q_2 imageLoader) {
            return new DrawableFetcher((Drawable) data, options);
        }
    }

    public final Drawable drawable;
    public final n_2 options;

    public DrawableFetcher(Drawable drawable, n_2 options) {
        this.drawable = drawable;
        this.options = options;
    }

    @Override
    public Object fetch(e_2<? super FetchResult> continuation) {
        Bitmap.Config[] validConfigs = v_2.a;
        // Only VectorDrawable and b_2 instances are rasterized into a BitmapDrawable; every other
        // drawable is returned unchanged.
        boolean shouldShare = (drawable instanceof VectorDrawable) || (drawable instanceof b_2);
        // The rasterized bitmap is built from options, including whether options.d equals
        // c_2.INEXACT.
        Drawable drawableToUse = shouldShare
                ? new BitmapDrawable(
                options.a.getResources(),
                f_2.a(
                        drawable,
                        h_2.a(options),
                        options.b,
                        options.c,
                        options.d == c_2.INEXACT
                )
        )
                : drawable;
        // shouldShare is reused as the second flag, so it is true only for the rasterized case.
        return new DrawableResult(
                p_2.b(drawableToUse),
                shouldShare,
                g_2.MEMORY
        );
    }
}
