/*
 * Coil fetcher for in-memory Bitmap data: the nested factory casts the request data to Bitmap, and
 * fetch wraps it in a BitmapDrawable built with the request context's resources and reports memory
 * as the source.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import coil3.request.Options;

import coil3.Image_androidKt;
import coil3.ImageLoader;

import coil3.decode.DataSource;
import coil3.fetch.FetchResult;
import coil3.fetch.ImageFetchResult;

import kotlin.coroutines.Continuation;

public final class BitmapFetcher implements Fetcher {

    public static final class BitmapFactory2 implements Fetcher.Factory<Bitmap> {
        @Override
        public Fetcher create(Object data, Options options, ImageLoader imageLoader) {
            // The data must be a Bitmap, or the cast throws ClassCastException.
            return new BitmapFetcher((Bitmap) data, options);
        }
    }

    public final Bitmap bitmap;
    public final Options options;

    public BitmapFetcher(Bitmap bitmap, Options options) {
        this.bitmap = bitmap;
        this.options = options;
    }

    @Override
    public Object fetch(Continuation<? super FetchResult> continuation) {
        // The false flag marks the image as not sampled, because the bitmap is passed through at
        // its own size.
        return new ImageFetchResult(
                Image_androidKt.asImage(new BitmapDrawable(options.getContext().getResources(), bitmap)),
                false,
                DataSource.MEMORY
        );
    }
}
