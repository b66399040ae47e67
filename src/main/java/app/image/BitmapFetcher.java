package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import ef.n_2;

import qe.p_2;
import qe.q_2;

import te.g_2;

import el.e_2;

public final class BitmapFetcher implements Fetcher {

    /**
     * data is cast to Bitmap; any other type throws ClassCastException here.
     */
    public static final class BitmapFactory2 implements Fetcher.Factory<Bitmap> {
        @Override
        public Fetcher create(Object data, n_2 options, q_2 imageLoader) {
            return new BitmapFetcher((Bitmap) data, options);
        }
    }

    public final Bitmap bitmap;
    public final n_2 options;

    public BitmapFetcher(Bitmap bitmap, n_2 options) {
        this.bitmap = bitmap;
        this.options = options;
    }

    @Override
    public Object fetch(e_2<? super FetchResult> continuation) {
        // Wraps the existing bitmap without decoding; the result is flagged false and reported as
        // coming from MEMORY.
        return new DrawableResult(
                p_2.b(new BitmapDrawable(options.a.getResources(), bitmap)),
                false,
                g_2.MEMORY
        );
    }
}
